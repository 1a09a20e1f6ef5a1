// Stand-in for Google Mobile Ads internals: a byte array read from a position.
package app.ads.core;

public class ParsableByteArray {
    public byte[] data;

    public ParsableByteArray(byte[] data, int limit, Object unused) {
        this.data = data;
    }

    public int bytesLeft() {
        return 0;
    }

    public int readUnsignedByte() {
        return 0;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
    }

    public void setPosition(int position) {
    }
}

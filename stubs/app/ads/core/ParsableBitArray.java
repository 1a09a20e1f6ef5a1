// Stand-in for Google Mobile Ads internals: a byte array read bit by bit.
package app.ads.core;

public class ParsableBitArray {
    public byte[] data;
    public int byteOffset;
    public int bitOffset;
    public int byteLimit;

    public ParsableBitArray(byte[] data, int limit, int unused) {
        this.data = data;
        this.byteLimit = limit;
    }

    public int bitsLeft() {
        return 0;
    }

    public void skipBits(int count) {
    }

    public int readBits(int count) {
        return 0;
    }
}

// Stand-in for Google Mobile Ads internals: a protobuf byte string.
package com.google.android.gms.internal.ads;

public class ByteString {
    /**
     * Ignores its arguments and gives an empty string here; protobuf copies the bytes.
     */
    public static ByteString copyFrom(byte[] bytes, int offset, int size) {
        return new ByteString();
    }
}

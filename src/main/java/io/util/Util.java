/*
 * Byte-range helpers: a UTF-8 charset constant, an unchecked range comparison and a bounds check.
 */
package io.util;

import java.nio.charset.Charset;

public final class Util {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Assumes both ranges are in bounds; a zero byteCount returns true.
     */
    public static boolean rangeEquals(byte[] segmentBytes, int segmentPos,
            byte[] bytesB, int bytesOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (segmentBytes[i + segmentPos] != bytesB[i + bytesOffset]) {
                return false;
            }
        }
        return true;
    }

    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        // OR-ing sets the sign bit if either value is negative. For example, size 10, offset 8 and
        // count 3 fail because 10 - 8 = 2 < 3.
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("size=%s offset=%s byteCount=%s", arrayLength, offset, count));
        }
    }
}

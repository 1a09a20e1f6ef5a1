/*
 * Byte-to-hex text conversion; masking with 0xff keeps (byte) -1 as ff instead of sign-extended
 * digits.
 */
package codec;

public class HexUtil {

    /**
     * Lowercase hex, two digits a byte: {0x0f, (byte) 0xa0} becomes "0fa0".
     */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}

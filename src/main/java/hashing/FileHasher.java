/*
 * Streams a file through a MessageDigest in fixed-size chunks and hex-encodes the result with
 * HexUtil.
 */
package hashing;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

import codec.HexUtil;

public class FileHasher {

    /**
     * The file's digest with the given algorithm (e.g. "MD5"), as lowercase hex, read bufSize
     * bytes at a time.
     */
    public static String hash(File file, String algorithm, int bufSize) throws Exception {
        // An unknown algorithm name throws here, before the file is opened.
        MessageDigest md = MessageDigest.getInstance(algorithm);
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[bufSize];
            int n;
            while ((n = in.read(buf)) != -1) {
                // Only the first n bytes of the buffer were just read, so only those bytes enter
                // the digest.
                md.update(buf, 0, n);
            }
        }
        return HexUtil.toHex(md.digest());
    }
}

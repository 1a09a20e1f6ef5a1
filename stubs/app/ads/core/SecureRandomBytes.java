// Stand-in for Google Mobile Ads internals: Tink's random bytes.
package app.ads.core;

import java.security.SecureRandom;

public class SecureRandomBytes {
    /**
     * Makes a new SecureRandom on every call, where Tink's randBytes reuses one per thread.
     */
    public static byte[] generate(int size) {
        byte[] bytes = new byte[size];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }
}

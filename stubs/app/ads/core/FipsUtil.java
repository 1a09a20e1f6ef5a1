// Stand-in for Google Mobile Ads internals: Tink's FIPS check.
package app.ads.core;

import java.util.logging.Logger;

public class FipsUtil {
    public static final Logger logger = Logger.getLogger(FipsUtil.class.getName());

    public static boolean fipsOnly() {
        return false;
    }
}

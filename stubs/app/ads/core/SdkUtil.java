// Stand-in for Google Mobile Ads internals: the ad SDK's object helpers and constants.
package app.ads.core;

import java.util.Objects;

public class SdkUtil {
    public static int sdkInt;
    public static int marker;

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

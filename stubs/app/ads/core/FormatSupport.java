// Stand-in for Google Mobile Ads internals: the renderer format-support flags.
package app.ads.core;

public class FormatSupport {

    public static boolean isSupported(int support, boolean allowExceedsCapabilities) {
        return false;
    }
}

// Stand-in for Google Mobile Ads internals: the ad unit alias lookup.
package app.ads.core;

public class AdUnitAliases {
    public static String resolve(Object aliases, String adUnitId, String configKey) {
        return null;
    }
}

// Stand-in for Google Mobile Ads internals: the ad services holder (device util).
package app.ads.core;

public class AdServices {
    public static final AdServices instance = new AdServices();
    public final DeviceUtil deviceUtil = new DeviceUtil();
}

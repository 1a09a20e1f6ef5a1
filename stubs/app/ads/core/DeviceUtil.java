// Stand-in for Google Mobile Ads internals: the device id helper.
package app.ads.core;

import android.content.Context;

public class DeviceUtil {

    public static String getDeviceId(Context context) {
        return null;
    }
}

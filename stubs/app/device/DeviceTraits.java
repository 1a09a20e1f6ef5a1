// Stand-in for Google Mobile Ads internals: the device form-factor checks.
package app.device;

import android.content.Context;

public class DeviceTraits {
    public static boolean isSpecialFormFactor(Context context) {
        return false;
    }

    public static boolean isRestrictedDevice(Context context) {
        return false;
    }
}

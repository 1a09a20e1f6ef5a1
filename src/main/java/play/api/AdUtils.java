/*
 * Helpers for ad logging and a FIPS check. logAdLoadFailure logs every failure code and sends
 * every code except 3 to the runtime error reporter. isFipsCompliant accepts or rejects a key
 * template according to FIPS-only mode. logTestDeviceInfo logs either a test-device notice or how
 * to register this device's id.
 */
package play.api;

import android.content.Context;

import app.ads.AdsLog;

import app.ads.core.AdServices;
import app.ads.core.DeviceUtil;
import app.ads.core.FipsUtil;

import java.util.logging.Level;

import runtime.AdRuntime;

public final class AdUtils {
    public static void logAdLoadFailure(int errorCode, Throwable error, String where) {
        // The 31 passed to StringBuilder is only an initial capacity; the builder grows if the
        // code has more digits.
        AdsLog.log(new StringBuilder(31).append("Ad failed to load : ").append(errorCode).toString());
        AdsLog.check();
        // Code 3 is logged but never reported; every other code goes to errorReporter together
        // with where.
        switch (errorCode) {
            case 3:
                return;
            default:
                AdRuntime.instance.errorReporter.report(error, where);
                return;
        }
    }

    public static boolean isFipsCompliant(int keyTemplate) {
        // Only keyTemplate 1 takes the first branch, and it is allowed only outside FIPS-only
        // mode. For example, 1 gives false while fipsOnly() is true.
        switch (keyTemplate - 1) {
            case 0:
                return !FipsUtil.fipsOnly();
            default:
                // In FIPS-only mode the Conscrypt provider must be a FIPS build
                if (FipsUtil.fipsOnly()) {
                    Boolean fipsBuild;
                    try {
                        // Reflection invokes the static isBoringSslFIPSBuild, so null serves as
                        // the receiver.
                        fipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild")
                                .invoke(null);
                    } catch (Exception e) {
                        // Any failure to find or call that method is logged at INFO and counts as
                        // not a FIPS build, which makes the result false.
                        FipsUtil.logger.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil",
                                "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                                "Conscrypt is not available or does not support checking for FIPS build.");
                        fipsBuild = Boolean.FALSE;
                    }
                    if (!fipsBuild) {
                        return false;
                    }
                }
                // Outside FIPS-only mode, every template other than 1 is accepted.
                return true;
        }
    }

    public static void logTestDeviceInfo(Context context, boolean isTestDevice) {
        if (isTestDevice) {
            AdsLog.log("This request is sent from a test device.");
            return;
        }

        DeviceUtil deviceUtil = AdServices.instance.deviceUtil;
        String deviceId  = DeviceUtil.getDeviceId(context);

        // String.valueOf gives "null" for a null id, so length is never computed on a null
        // reference.
        int length = String.valueOf(deviceId).length();

        // length + 102 is only a capacity hint for the id plus the two fixed text pieces.
        AdsLog.log(new StringBuilder(length + 102)
                .append("Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"")
                .append(deviceId)
                .append("\")) to get test ads on this device.")
                .toString());
    }
}

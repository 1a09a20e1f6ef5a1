// Stand-in for Google Mobile Ads internals: the ad SDK's log (messages go to logcat under "Ads").
package app.ads;

import android.util.Log;

public class AdsLog {
    public static LogSink sink;
    public static AdsLogger logger;

    public static void log(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void check() {
    }
}

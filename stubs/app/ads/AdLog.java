// Stand-in for Google Mobile Ads internals: the ad SDK's log under its other name.
package app.ads;

import android.util.Log;

public class AdLog extends AdsLog {

    public static void info(String message) {
        Log.i("Ads", message);
    }
}

// Stand-in for the ad SDK's loader (interstitials and banners). There is no ad server here, so no
// request ever fills: each interstitial request ends once, on the main thread, as a load failure,
// and a banner leaves its container empty.
package ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class AdLoader {

    private static AdLoader instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized AdLoader getInstance(Context context) {
        if (instance == null) {
            instance = new AdLoader();
        }
        return instance;
    }

    public void showInterstitial(Activity activity, String adUnitId, AdCallback callback) {
        fail(callback);
    }

    public void showAd(Activity activity, String adUnitId, AdCallback callback) {
        showInterstitial(activity, adUnitId, callback);
    }

    public void loadBanner(ViewGroup container, String adUnitId, AdCallback callback) {
        fail(callback);
    }

    public void loadAd(ViewGroup container, String adUnitId, AdCallback callback) {
        loadBanner(container, adUnitId, callback);
    }

    private void fail(AdCallback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> {
            callback.onAdFailedToLoad();
            callback.onAdFailed();
        });
    }
}

// Stand-in for Google Mobile Ads internals: an action posted to an executor.
package app.ads;

import android.view.ViewGroup;

import app.ads.core.AdLoadSession;
import app.ads.core.NativeAdRenderer;
import com.google.android.gms.internal.ads.AdLoadEvent;
import com.google.android.gms.internal.ads.PreviewLinkRequest;

public class PostedActionRunnable implements Runnable {
    public PostedActionRunnable(NativeAdRenderer renderer, ViewGroup container) {
    }

    public PostedActionRunnable(PreviewLinkRequest owner, Runnable runnable) {
    }

    public PostedActionRunnable(AdLoadSession session, AdLoadEvent event) {
    }

    public void run() {
    }
}

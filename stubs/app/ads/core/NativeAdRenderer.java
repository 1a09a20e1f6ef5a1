// Stand-in for Google Mobile Ads internals: the native ad renderer.
package app.ads.core;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.NativeAdImage;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class NativeAdRenderer {
    public RenderConfig renderConfig;
    public NativeAdAssets assets;
    public NativeAdOptionsParcel adChoicesOptions;
    public Executor uiExecutor;
    public final AtomicReference<NativeAdImage> imageSource = new AtomicReference<>();

    public static class RenderConfig {
        public boolean isCustomRendering() {
            return false;
        }

        public boolean isTemplateRendering() {
            return false;
        }
    }

    public static void applyPlacement(RelativeLayout.LayoutParams params, int placement) {
    }

    public boolean bindMediaView(ViewGroup container, boolean primary) {
        return false;
    }
}

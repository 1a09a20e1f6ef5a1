// Stand-in for Google Mobile Ads internals: the layout that overlays the AdChoices view.
package app.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOverlayLayout extends FrameLayout {
    public AdOverlayLayout(Context context) {
        super(context);
    }
}

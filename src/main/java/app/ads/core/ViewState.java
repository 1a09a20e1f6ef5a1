/*
 * Holds a view, an optional AdMediaController, a callback, an index and enabled and visible flags,
 * each in a final field that only the constructor sets.
 */
package app.ads.core;

import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.AdMediaController;
import com.google.android.gms.internal.ads.ViewStateCallback;

public final class ViewState {
    public final View animator;
    public final AdMediaController anchor;
    public final boolean enabled;
    public final ViewStateCallback callback;

    public final boolean visible;
    public final int index;

    public ViewState(View animator, @Nullable AdMediaController anchor, ViewStateCallback callback, int index, boolean enabled, boolean visible) {
        this.animator = animator;
        this.anchor = anchor;
        this.callback = callback;
        this.index = index;
        this.enabled = enabled;
        this.visible = visible;
    }
}

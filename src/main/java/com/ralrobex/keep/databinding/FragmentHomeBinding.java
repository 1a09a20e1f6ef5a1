/*
 * Keeps eleven views of one layout in public final fields set once by the constructor: the Lottie
 * animation view, the layout containers, the tappable areas and the texts for battery,
 * temperature, size and junk.
 */
package com.ralrobex.keep.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

/** Views of its screen's layout, as the screen's createContentView found them. */
public class FragmentHomeBinding {
    public final LottieAnimationView cleanAnimation;
    public final FrameLayout topLayout;
    public final ImageView widgetsButton;
    public final LinearLayout boostButton;
    public final LinearLayout batteryButton;
    public final FrameLayout cpuButton;
    public final TextView batteryText;
    public final TextView temperatureText;
    public final TextView sizeText;
    public final TextView antivirusButton;
    public final TextView junkText;

    /**
     * Arguments are matched only by position, and several share a type (five TextViews, three
     * LinearLayouts, two FrameLayouts), so a swapped pair compiles yet binds the wrong view; keep
     * this order in step with the caller.
     */
    public FragmentHomeBinding(LinearLayout root, LottieAnimationView cleanAnimation,
            FrameLayout topLayout, ImageView widgetsButton, LinearLayout boostButton,
            LinearLayout batteryButton, FrameLayout cpuButton, TextView batteryText,
            TextView temperatureText, TextView sizeText, TextView antivirusButton,
            TextView junkText) {
        this.cleanAnimation = cleanAnimation;
        this.topLayout = topLayout;
        this.widgetsButton = widgetsButton;
        this.boostButton = boostButton;
        this.batteryButton = batteryButton;
        this.cpuButton = cpuButton;
        this.batteryText = batteryText;
        this.temperatureText = temperatureText;
        this.sizeText = sizeText;
        this.antivirusButton = antivirusButton;
        this.junkText = junkText;
    }
}

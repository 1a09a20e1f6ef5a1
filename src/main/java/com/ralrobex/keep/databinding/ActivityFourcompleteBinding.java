/*
 * Keeps the views of one result screen as final fields, set once in the constructor: a result
 * header, an ad FrameLayout, and four feature rows that each have a RelativeLayout, a description
 * and a button text.
 */
package com.ralrobex.keep.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of activity_fourcomplete (the result header, the ad container and the other features).
 */
public class ActivityFourcompleteBinding {
    /**
     * No null check is made, so a layout without this container passes null through to every
     * reader of this field.
     */
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final RelativeLayout titleBar;
    /**
     * The four RelativeLayout rows follow titleBar in antivirus, battery, CPU, phone-boost order,
     * and the same order holds for the icons and the paired text views.
     */
    public final RelativeLayout antivirusItem;
    public final RelativeLayout batteryItem;
    public final RelativeLayout cpuItem;
    public final RelativeLayout phoneBoostItem;
    public final TextView antivirusDesc;
    public final TextView antivirusButton;
    public final TextView batteryDesc;
    public final TextView batteryButton;
    public final TextView cpuDesc;
    public final TextView cpuButton;
    public final TextView phoneBoostDesc;
    public final TextView phoneBoostButton;
    public final TextView resultTitle;
    public final TextView resultDesc;
    public final TextView pageTitle;

    /**
     * Twenty-three positional parameters, many of one type, bind purely by order; eleven TextViews
     * run in a row, so swapping antivirusDesc and antivirusButton, for example, compiles and puts
     * each text into the other view.
     */
    public ActivityFourcompleteBinding(LinearLayout root, FrameLayout adContainer, ImageView antivirusIcon,
            ImageView backButton, ImageView batteryIcon, ImageView cpuIcon, ImageView phoneBoostIcon,
            RelativeLayout titleBar, RelativeLayout antivirusItem, RelativeLayout batteryItem, RelativeLayout cpuItem,
            RelativeLayout phoneBoostItem, TextView antivirusDesc, TextView antivirusButton, TextView batteryDesc,
            TextView batteryButton, TextView cpuDesc, TextView cpuButton, TextView phoneBoostDesc,
            TextView phoneBoostButton, TextView resultTitle, TextView resultDesc, TextView pageTitle) {
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.titleBar = titleBar;
        this.antivirusItem = antivirusItem;
        this.batteryItem = batteryItem;
        this.cpuItem = cpuItem;
        this.phoneBoostItem = phoneBoostItem;
        this.antivirusDesc = antivirusDesc;
        this.antivirusButton = antivirusButton;
        this.batteryDesc = batteryDesc;
        this.batteryButton = batteryButton;
        this.cpuDesc = cpuDesc;
        this.cpuButton = cpuButton;
        this.phoneBoostDesc = phoneBoostDesc;
        this.phoneBoostButton = phoneBoostButton;
        this.resultTitle = resultTitle;
        this.resultDesc = resultDesc;
        this.pageTitle = pageTitle;
    }
}

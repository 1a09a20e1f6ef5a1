/*
 * App-widget provider that shows one formatted line built from a stored preference; onUpdate
 * redraws each instance the system passes, and the static updateAppWidget can refresh a single
 * instance directly.
 */
package com.ralrobex.keep.wdiget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.ralrobex.keep.R;

import app.clean.core.Preferences;

/**
 * Battery level as KeepService last saved it ("batterynum").
 */
public class BatteryUseWidget extends AppWidgetProvider {

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
            int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_battery_use);
        // A fresh RemoteViews replaces the widget's whole content, and the stored integer is the
        // only argument to the svc_widget_battery format string.
        views.setTextViewText(R.id.svc_widget_text, context.getString(R.string.svc_widget_battery,
                Preferences.getInstance(context).getInt("batterynum")));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }
}

/*
 * App-widget provider whose text combines two values measured at update time, memory and storage
 * use, with two values read from preferences, battery level and temperature.
 */
package com.ralrobex.keep.wdiget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.ralrobex.keep.R;

import app.clean.core.Preferences;
import app.clean.core.StorageUtil;
import app.clean.core.SystemUtils;

/**
 * RAM and storage use, battery level and temperature together.
 */
public class PhoneStatusWidget extends AppWidgetProvider {

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
            int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_phone_status);
        // The arguments fill svc_widget_phone_status in this order: memory percent, storage
        // percent, battery, temperature.
        views.setTextViewText(R.id.svc_widget_text, context.getString(R.string.svc_widget_phone_status,
                SystemUtils.getMemoryUsagePercent(context),
                (int) (StorageUtil.getUsedRatio(context) * 100),
                Preferences.getInstance(context).getInt("batterynum"),
                Preferences.getInstance(context).getInt("cputemperaturenum")));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id gets its own freshly computed figures.
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }
}

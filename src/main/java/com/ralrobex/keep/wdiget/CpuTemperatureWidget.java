/*
 * App-widget provider that renders one text line; onUpdate loops over every instance id the system
 * hands it, and updateAppWidget, being static, can also refresh one instance from elsewhere.
 */
package com.ralrobex.keep.wdiget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.ralrobex.keep.R;

import app.clean.core.Preferences;

/**
 * Temperature as KeepService last saved it ("cputemperaturenum"), in whole degrees.
 */
public class CpuTemperatureWidget extends AppWidgetProvider {

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
            int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_cpu_temperature);
        // The saved integer is read again at each update and fills the single placeholder of
        // svc_widget_cpu inside a newly built RemoteViews.
        views.setTextViewText(R.id.svc_widget_text, context.getString(R.string.svc_widget_cpu,
                Preferences.getInstance(context).getInt("cputemperaturenum")));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }
}

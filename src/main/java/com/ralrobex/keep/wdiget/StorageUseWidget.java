/*
 * App-widget provider that formats the storage figures from StorageUtil.getStorageInfo into one
 * text line, either for every instance on update or for one instance at a time through
 * updateAppWidget.
 */
package com.ralrobex.keep.wdiget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.ralrobex.keep.R;

import app.clean.core.StorageUtil;

/**
 * Used and total storage, e.g. "12GB/64GB".
 */
public class StorageUseWidget extends AppWidgetProvider {

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
            int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_storage_use);
        // The Object[] cast hands the returned array to getString as the format arguments
        // themselves, so its elements fill the placeholders in order.
        views.setTextViewText(R.id.svc_widget_text, context.getString(R.string.svc_widget_storage,
                (Object[]) StorageUtil.getStorageInfo(context)));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }
}

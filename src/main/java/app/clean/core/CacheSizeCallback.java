package app.clean.core;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import callback.SizeCallback;

import com.ralrobex.keep.R;

import text.HtmlBuilder;

public class CacheSizeCallback implements SizeCallback {

    public final RemoteViews remoteViews;

    public CacheSizeCallback(RemoteViews rv) {
        this.remoteViews = rv;
    }

    @Override
    public void onSizeComputed(final long totalSize) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String[] sizePieces = SizeFormatter.format(totalSize);
                if (remoteViews != null) {
                    // These are the same views the stored builder was given, so rebuilding after
                    // setting text makes the new text show.
                    remoteViews.setTextViewText(R.id.notified_size, sizePieces[0] + sizePieces[1] + "\ncache");
                    remoteViews.setTextViewText(R.id.notified_desc, Html.fromHtml(HtmlBuilder.begin("<font color='#FF3A5B'>")
                            .append(sizePieces[0]).append(sizePieces[1]).append("</font> cache files in storage, click to improve")
                            .toString()));

                    NotificationManagerCompat notificationManager = NotificationHelper.notificationManager;
                    NotificationCompat.Builder builder = NotificationHelper.builder;

                    // Both fields are null before showNotification stores them and after
                    // cancelNotification. In that case only the views change.
                    if (notificationManager != null && builder != null) {
                        notificationManager.notify(101, builder.build());
                    }
                }
            }
        });
    }

}

/*
 * Cancels a notification through NotificationHelper.cancelNotification on every broadcast it
 * receives; the intent's action and extras are never read.
 */
package com.ralrobex.keep.wdiget.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.clean.core.NotificationHelper;

public class NotifyReceiver extends BroadcastReceiver {

    public NotifyReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationHelper.cancelNotification();
    }
}

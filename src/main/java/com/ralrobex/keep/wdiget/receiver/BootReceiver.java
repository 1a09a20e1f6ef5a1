/*
 * Calls CleanApp's startKeepService on every broadcast it receives, ignoring the intent's action
 * and extras entirely.
 */
package com.ralrobex.keep.wdiget.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralrobex.keep.CleanApp;

public class BootReceiver extends BroadcastReceiver {
    public BootReceiver() {
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        CleanApp.getInstance().startKeepService();
    }
}

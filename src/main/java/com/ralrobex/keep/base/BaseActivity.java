/*
 * Base screen that builds its layout through three abstract hooks called in a fixed order,
 * optionally joins the shared EventBus, and listens for the close-system-dialogs broadcast.
 * onCreate registers with the bus only when the concrete class carries BindEventBus, then calls
 * createContentView, initViews and initData, so anything set in an earlier hook is ready in the
 * later ones. onDestroy undoes both the bus and the receiver registration.
 */
package com.ralrobex.keep.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralrobex.keep.utils.eventbus.BindEventBus;

import event.EventBusUtil;

import app.clean.core.ActivityStack;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
    public CloseSystemDialogsReceiver closeReceiver;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isAnnotationPresent checks the runtime subclass, so a screen opts in by annotation
        // alone; onDestroy repeats the same test so register and unregister stay paired.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.register(this);
        }
        setContentView(createContentView());
        initViews();
        initData();
        closeReceiver = new CloseSystemDialogsReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(closeReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.eventBus.unregister(this);
        }
        if (closeReceiver != null) {
            unregisterReceiver(closeReceiver);
            // Clearing the field makes a repeated onDestroy skip unregisterReceiver, which throws
            // for a receiver that is no longer registered.
            closeReceiver = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEvent(EventBusUtil.EventMessage messageEvent) {

    }
    public abstract View createContentView();
    public abstract void initViews();
    public abstract void initData();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusUtil.EventMessage messageEvent) {

    }

    public static final int PERMISSIONS_REQUEST = 1007;
    public class CloseSystemDialogsReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Finish every tracked activity when the system dialogs are closed
            ActivityStack activityStack = ActivityStack.getInstance();
            // Any exception in the loop is dropped so the broadcast ends quietly; activities after
            // the one that failed stay open.
            try {
                for (Activity activity : activityStack.activities) {
                    activity.finish();
                }
            } catch (Exception e) {
            }
        }
    }
}

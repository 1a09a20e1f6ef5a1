/*
 * Fragment counterpart of the base activity: a fragment whose class carries BindEventBus joins the
 * shared bus in onCreate and leaves it in onDestroy, using the same annotation test both times so
 * the two calls stay paired.
 */
package com.ralrobex.keep.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralrobex.keep.utils.eventbus.BindEventBus;

import event.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.eventBus.unregister(this);
        }
    }

    /**
     * Empty overridable handlers that keep every subclass valid as an EventBus subscriber; the
     * sticky one also receives the last sticky EventMessage when registering.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEvent(EventBusUtil.EventMessage messageEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusUtil.EventMessage messageEvent) {

    }
}

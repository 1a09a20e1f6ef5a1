// Stand-in for Play services: a task's cancel-listener entry: its lock and the listener it
// notifies when the task is canceled.
package com.google.android.gms.tasks;

import play.tasks.ChainedTaskListener;

public class OnCanceledCompletionListener {
    public final Object lock = new Object();
    public ChainedTaskListener listener;
}

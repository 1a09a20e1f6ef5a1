// Stand-in for Play services: a task source with a timeout: lock b and its listener c.
package com.google.android.gms.tasks;

import play.tasks.ChainedTaskListener;

public class b_2 {
    public final Object b = new Object();
    public ChainedTaskListener c;
}

// Stand-in for Google Mobile Ads internals: the listener set of a signal task factory.
package app.ads.core;

import java.util.Set;

public class TaskListenerSet {
    public TaskListenerSet(Set listeners) {
    }
}

// Stand-in for Google Mobile Ads internals: a task's future.
package app.ads.core;

public class TaskFuture<T> {
}

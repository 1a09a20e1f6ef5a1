// Stand-in for Google Mobile Ads internals: a deferred task.
package app.ads.core;

public class DeferredTask {
    public void runTask() {
    }
}

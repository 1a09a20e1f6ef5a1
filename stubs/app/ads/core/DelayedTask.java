// Stand-in for Google Mobile Ads internals: a delayed task.
package app.ads.core;

public class DelayedTask {
    public void trigger() {
    }
}

// Stand-in for Google Mobile Ads internals: a queued action.
package app.ads.core;

public class QueuedAction {
    public void invoke() {
    }
}

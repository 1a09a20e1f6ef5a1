// Stand-in for Google Mobile Ads internals: an action run later.
package app.ads.core;

public interface PendingAction {
    default void invoke() {
    }
}

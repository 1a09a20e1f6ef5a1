// Stand-in for Google Mobile Ads internals: a signal store.
package app.ads.core;

public class SignalStore {
}

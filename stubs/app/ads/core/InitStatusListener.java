// Stand-in for Google Mobile Ads internals: an initialization status listener.
package app.ads.core;

public interface InitStatusListener {
    void onInitComplete();
}

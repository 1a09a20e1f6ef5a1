// Stand-in for Google Mobile Ads internals: an initialization callback.
package app.ads.core;

public interface InitCallback {
    void onComplete();
}

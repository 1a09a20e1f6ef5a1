// Stand-in for Google Mobile Ads internals: a JavaScript engine callback.
package app.ads.core;

public class EngineCallback {
    public void onFailure() {
    }
}

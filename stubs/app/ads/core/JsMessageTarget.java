// Stand-in for Google Mobile Ads internals: a JavaScript message target.
package app.ads.core;

public class JsMessageTarget {
    public void dispatch(String message) {
    }
}

// Stand-in for Google Mobile Ads internals: a relay to a JavaScript message target.
package app.ads.core;

public class JsMessageRelay {
    public JsMessageTarget target;
}

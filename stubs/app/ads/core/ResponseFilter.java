// Stand-in for Google Mobile Ads internals: a response step.
package app.ads.core;

public class ResponseFilter {
    public ResponseFilter(int kind) {
    }
}

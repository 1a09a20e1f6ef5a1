// Stand-in for Google Mobile Ads internals: a request step.
package app.ads.core;

public class RequestFilter {
    public RequestFilter(int kind) {
    }
}

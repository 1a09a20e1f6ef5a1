// Stand-in for Google Mobile Ads internals: a signal source.
package app.ads.core;

public class in0 {
    public in0(bn0 source, ln0 listener, jn0 handler) {
    }
}

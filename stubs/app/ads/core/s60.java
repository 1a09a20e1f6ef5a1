// Stand-in for Google Mobile Ads internals: a signal source.
package app.ads.core;

public class s60 {
    public s60(String name, n40 source, q40 handler) {
    }
}

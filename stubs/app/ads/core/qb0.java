// Stand-in for Google Mobile Ads internals: a signal listener.
package app.ads.core;

public class qb0 {
    public qb0(dn0 source, en0 sender, bo handler) {
    }
}

// Stand-in for Google Mobile Ads internals: a signal listener.
package app.ads.core;

public class s80 {
}

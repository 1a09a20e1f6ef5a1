// Stand-in for Google Mobile Ads internals: the fallback signal source.
package app.ads.core;

public class bd0 {
}

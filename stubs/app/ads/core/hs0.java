// Stand-in for Google Mobile Ads internals: a parsed signal response.
package app.ads.core;

public class hs0 {
}

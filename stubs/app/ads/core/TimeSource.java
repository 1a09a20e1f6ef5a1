// Stand-in for Google Mobile Ads internals: a time source.
package app.ads.core;

public interface TimeSource {
}

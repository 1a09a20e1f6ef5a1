// Stand-in for Google Mobile Ads internals: a media load listener.
package app.ads.core;

public interface LoadListener {
}

// Stand-in for Google Mobile Ads internals: the listening executor of the signal code.
package app.ads.core;

public class ListeningExecutor {
}

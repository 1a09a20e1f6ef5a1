// Stand-in for Google Mobile Ads internals: a media load task.
package app.ads.core;

public class LoadTask {
}

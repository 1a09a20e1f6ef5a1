// Stand-in for Google Mobile Ads internals: the media source settings.
package app.ads.core;

public class MediaSourceSettings {
}

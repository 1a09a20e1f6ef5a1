// Stand-in for Google Mobile Ads internals: a media item's live configuration.
package app.ads.core;

public class LiveConfiguration {
}

// Stand-in for Google Mobile Ads internals: a media item's tag.
package app.ads.core;

public class Tag {
}

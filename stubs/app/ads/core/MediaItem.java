// Stand-in for Google Mobile Ads internals: a media item.
package app.ads.core;

public class MediaItem {
    public MediaItem(String id, Tag tag, LocalConfiguration local, LiveConfiguration live, Factory factory) {
    }
}

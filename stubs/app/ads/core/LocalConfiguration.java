// Stand-in for Google Mobile Ads internals: a media item's local configuration.
package app.ads.core;

import android.net.Uri;

import java.util.List;

public class LocalConfiguration {
    public LocalConfiguration(Uri uri, List streamKeys, List subtitles) {
    }
}

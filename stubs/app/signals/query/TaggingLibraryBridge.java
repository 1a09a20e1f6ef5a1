// Stand-in for Google Mobile Ads internals: the tagging library bridge (its web view).
package app.signals.query;

import android.webkit.WebView;

public class TaggingLibraryBridge {
    public WebView webView;
}

// Stand-in for Google Mobile Ads internals: the loader of HTML.
package web;

import com.google.android.gms.internal.ads.JavascriptEngine;

public class HtmlLoadRunnable implements Runnable {
    /**
     * Ignores both arguments, and run loads nothing, unlike the real loader.
     */
    public HtmlLoadRunnable(JavascriptEngine engine, String html) {
    }

    public void run() {
    }
}

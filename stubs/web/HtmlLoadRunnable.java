// Stand-in for Google Mobile Ads internals: the loader of HTML.
package web;

import com.google.android.gms.internal.ads.x9;

public class HtmlLoadRunnable implements Runnable {
    public HtmlLoadRunnable(x9 engine, String html) {
    }

    public void run() {
    }
}

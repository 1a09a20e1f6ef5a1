// Stand-in for Play services sign-in internals: the loader of a URL.
package signin;

import com.google.android.gms.internal.ads.JavascriptEngine;

public class UrlLoadRunnable implements Runnable {
    /**
     * Ignores both arguments, and run loads nothing, unlike the real loader.
     */
    public UrlLoadRunnable(JavascriptEngine engine, String url) {
    }

    public void run() {
    }
}

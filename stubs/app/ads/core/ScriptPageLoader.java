// Stand-in for Google Mobile Ads internals: the loader of a script page.
package app.ads.core;

import com.google.android.gms.internal.ads.JavascriptEngine;

public class ScriptPageLoader implements Runnable {
    public ScriptPageLoader(JavascriptEngine engine, String page) {
    }

    public void run() {
    }
}

// Stand-in for Google Mobile Ads internals: the "/requestReload" handler.
package app.ads.core;

import com.google.android.gms.internal.ads.JavascriptEngine;
import com.google.android.gms.internal.ads.SdkJavascriptFactory;
import util.Holder;

public class ReloadHandler {
    public ReloadHandler(SdkJavascriptFactory factory, JavascriptEngine engine, Holder holder) {
    }
}

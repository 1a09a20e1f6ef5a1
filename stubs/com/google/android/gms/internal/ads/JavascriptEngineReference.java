// Stand-in for Google Mobile Ads internals: a JavaScript engine reference (its holder).
package com.google.android.gms.internal.ads;

import app.ads.core.EngineCallback;

public class JavascriptEngineReference {
    public Object holder;

    public JavascriptEngineReference(SdkJavascriptFactory factory, EngineCallback callback, JavascriptEngine engine) {
    }
}

// Stand-in for Google Mobile Ads internals: the JavaScript engine (its web view).
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.core.ViewClient;

public class JavascriptEngine {
    public final WebEngine webView = new WebEngine();

    public JavascriptEngine(Context context, SdkVersionInfo versionInfo) {
    }

    public static void post(Runnable runnable) {
    }

    public static class WebEngine {
        public ViewClient getViewClient() {
            return null;
        }

        public void registerHandler(String path, Object handler) {
        }
    }
}

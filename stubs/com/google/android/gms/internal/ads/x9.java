// Stand-in for Google Mobile Ads internals: the JavaScript engine (its web view a).
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.core.ViewClient;

public class x9 {
    public final WebEngine a = new WebEngine();

    public x9(Context context, zzcgz versionInfo) {
    }

    public static void b(Runnable runnable) {
    }

    public static class WebEngine {
        public ViewClient Q() {
            return null;
        }

        public void L(String path, Object handler) {
        }
    }
}

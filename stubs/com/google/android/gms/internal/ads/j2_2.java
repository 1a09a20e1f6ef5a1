// Stand-in for Google Mobile Ads internals: a JavaScript engine reference (its holder d).
package com.google.android.gms.internal.ads;

import app.ads.core.EngineCallback;

public class j2_2 {
    public Object d;

    public j2_2(y9 factory, EngineCallback callback, x9 engine) {
    }
}

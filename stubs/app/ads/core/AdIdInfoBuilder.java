// Stand-in for Google Mobile Ads internals: the builder of the advertising id info.
package app.ads.core;

import com.google.android.gms.internal.ads.AdIdInfo;

public class AdIdInfoBuilder {
    public Object instance;
    public boolean isBuilt;

    public void setId(String id) {
    }

    public void copyOnWrite() {
    }

    public Object build() {
        return new AdIdInfo();
    }
}

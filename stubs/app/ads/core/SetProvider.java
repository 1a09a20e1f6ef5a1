// Stand-in for Google Mobile Ads internals: a set provider.
package app.ads.core;

import java.util.Set;

public class SetProvider {
    public Set get() {
        return null;
    }
}

// Stand-in for Google Mobile Ads internals: the listener set of a task sender.
package app.ads.core;

import java.util.Set;

public class xm0 {
    public xm0(Set listeners) {
    }
}

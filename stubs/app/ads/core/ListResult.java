// Stand-in for Google Mobile Ads internals: a list result.
package app.ads.core;

import java.util.List;

public class ListResult {
    public ListResult(List values) {
    }
}

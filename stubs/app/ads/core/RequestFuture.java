// Stand-in for Google Mobile Ads internals: a request's future.
package app.ads.core;

import com.google.android.gms.internal.ads.AdRequestException;

public class RequestFuture {
    public void fail(AdRequestException error) {
    }
}

// Stand-in for Google Mobile Ads internals: an in-app preview link request.
package app.ads;

import android.content.Context;

public class PreviewLinker {
    public Context context;
    public String linkId;
    public String clientId;
}

// Stand-in for Google Mobile Ads internals: the query bundle.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class QueryBundle {
    public Bundle bundle;
}

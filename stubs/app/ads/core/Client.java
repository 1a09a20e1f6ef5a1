// Stand-in for Google Mobile Ads internals: the signal client.
package app.ads.core;

import app.ads.TaskChains;
import com.google.android.gms.internal.ads.zzfem;

public class Client {
    public TaskChains chain(zzfem stage, AsyncResult first, AsyncResult second) {
        return new TaskChains();
    }
}

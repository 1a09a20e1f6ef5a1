// Stand-in for Google Mobile Ads internals: the signal client.
package app.ads.core;

import app.ads.TaskChains;
import com.google.android.gms.internal.ads.SignalTaskStage;

public class Client {
    public TaskChains chain(SignalTaskStage stage, AsyncResult first, AsyncResult second) {
        return new TaskChains();
    }
}

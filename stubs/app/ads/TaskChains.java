// Stand-in for Google Mobile Ads internals: a chain of signal tasks.
package app.ads;

import app.ads.core.AsyncResult;
import app.ads.core.Client;
import com.google.android.gms.internal.ads.SignalTaskStage;

public class TaskChains {
    public static TaskChains start(Object input, SignalTaskStage stage, Client client) {
        return new TaskChains();
    }

    public TaskChains then(Object step) {
        return this;
    }

    public AsyncResult build() {
        return new AsyncResult();
    }
}

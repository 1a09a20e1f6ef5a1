// Stand-in for Google Mobile Ads internals: the maker of signal tasks (newTask for a stage).
package app.ads.core;

import com.google.android.gms.internal.ads.SignalTaskStage;

public class SignalTaskFactory {
    public SignalTask newTask(SignalTaskStage stage, Object input) {
        return new SignalTask();
    }
}

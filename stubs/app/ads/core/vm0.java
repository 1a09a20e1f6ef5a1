// Stand-in for Google Mobile Ads internals: the task sender.
package app.ads.core;

import com.google.android.gms.internal.ads.SignalTaskStage;

public class vm0 {
    public um0 a(SignalTaskStage stage, Object input) {
        return new um0();
    }
}

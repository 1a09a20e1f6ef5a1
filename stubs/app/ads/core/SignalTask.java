// Stand-in for Google Mobile Ads internals: a pending signal task (its stage runs on stage.executor).
package app.ads.core;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class SignalTask {
    public final Stage stage = new Stage();

    public static class Stage {
        public Executor executor;
    }

    public SignalTask then(Object next, Executor executor) {
        return this;
    }

    public SignalTask withTimeout(int timeout, TimeUnit unit) {
        return this;
    }

    public Object build() {
        return null;
    }
}

// Stand-in for Google Mobile Ads internals: a pending signal task (its stage f runs on f.a).
package app.ads.core;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class um0 {
    public final Stage f = new Stage();

    public static class Stage {
        public Executor a;
    }

    public um0 b(Object next, Executor executor) {
        return this;
    }

    public um0 e(int timeout, TimeUnit unit) {
        return this;
    }

    public Object f() {
        return null;
    }
}

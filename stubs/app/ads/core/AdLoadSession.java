// Stand-in for Google Mobile Ads internals: an ad load session (its executor and ready future).
package app.ads.core;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class AdLoadSession {
    public Executor executor;
    public final AtomicReference<Boolean> readyFuture = new AtomicReference<>();
}

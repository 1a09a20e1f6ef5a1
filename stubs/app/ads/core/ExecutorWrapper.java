// Stand-in for Google Mobile Ads internals: a wrapped executor.
package app.ads.core;

import java.util.concurrent.Executor;

public class ExecutorWrapper {
    public Executor executor;
}

// Stand-in for Google Mobile Ads internals: the shared signal executor.
package app.ads.core;

public class SignalExecutors {
    public static ListeningExecutor executor = new ListeningExecutor();
}

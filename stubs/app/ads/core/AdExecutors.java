// Stand-in for Google Mobile Ads internals: the ad SDK's executors.
package app.ads.core;

public class AdExecutors {
    public static Object background = new FutureExecutor();
    public static Object lightweight = new ExecutorWrapper();
}

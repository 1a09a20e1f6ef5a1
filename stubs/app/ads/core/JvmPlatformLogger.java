// Stand-in for Google Mobile Ads internals: the logger used off Android.
package app.ads.core;

public class JvmPlatformLogger extends PlatformLogger {

    public JvmPlatformLogger(String tag) {
    }

    @Override
    public void log(String msg) {
    }
}

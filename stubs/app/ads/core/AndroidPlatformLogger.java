// Stand-in for Google Mobile Ads internals: the logger used on Android.
package app.ads.core;

public class AndroidPlatformLogger extends PlatformLogger {

    public AndroidPlatformLogger(String tag) {
    }

    @Override
    public void log(String msg) {
    }
}

// Stand-in for Google Mobile Ads internals: the ad SDK's log output.
package app.ads;

public class LogSink {
}

// Stand-in for Google Mobile Ads internals: the ad log used by the tagging bridge.
package app.ads;

public class TaggingBridgeLog {
    public static void error(String message) {
    }
}

// Stand-in for Google Mobile Ads internals: the ad log used by the tagging bridge.
package app.ads;

public class s0_2 {
    public static void f(String message) {
    }
}

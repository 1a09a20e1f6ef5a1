// Stand-in for Google Mobile Ads internals: an array of format groups.
package app.ads.core;

public class FormatGroupArray {
    public FormatGroupArray(FormatGroup[] groups) {
    }
}

// Stand-in for Google Mobile Ads internals: Guava's ComparisonChain.
package app.ads.core;

public class ComparisonChain {
    public static final ComparisonChain START = new ComparisonChain();

    public ComparisonChain compare(boolean left, boolean right) {
        return this;
    }

    public int result() {
        // Always 0 here, so every chain compares as equal. In Guava, result gives the first
        // comparison that differs.
        return 0;
    }
}

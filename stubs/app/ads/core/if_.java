// Stand-in for Google Mobile Ads internals: the signal flags the code reads.
package app.ads.core;

public class if_ {
    public static final ef<Integer> G4 = new ef<>(100);
    public static final ef<Long> H4 = new ef<>(3600000L);
    public static final ef<Integer> p3 = new ef<>(20);
    public static final ef<Boolean> C5 = new ef<>(false);
    public static final ef<Boolean> D5 = new ef<>(false);
}

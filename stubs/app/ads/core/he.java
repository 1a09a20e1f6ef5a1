// Stand-in for Google Mobile Ads internals: the signal flag store d (values read through c).
package app.ads.core;

public class he {
    public static final he d = new he();
    public final Values c = new Values();

    public static class Values {
        public <T> T a(ef<T> key) {
            return key.a;
        }
    }
}

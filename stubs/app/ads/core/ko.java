// Stand-in for Google Mobile Ads internals: the shared signal executor a.
package app.ads.core;

public class ko {
    public static is0 a = new is0();
}

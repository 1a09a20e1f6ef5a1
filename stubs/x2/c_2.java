// Stand-in for Google Mobile Ads internals: the clock.
package x2;

public interface c_2 {
    long a();
}

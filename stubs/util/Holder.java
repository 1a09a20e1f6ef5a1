// Stand-in for Google Mobile Ads internals: a holder of one value.
package util;

public class Holder {
    public Object value;
}

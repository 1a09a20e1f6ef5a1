// Stand-in for Google Mobile Ads internals: the ad utilities.
package app.ads;

public class u0_2 {
}

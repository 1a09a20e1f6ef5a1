// Stand-in for Google Mobile Ads internals: a loaded result.
package app.ads.core;

public class ResultData {
}

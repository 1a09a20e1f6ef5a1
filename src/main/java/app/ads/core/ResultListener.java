/*
 * Callback set for loaded results, result data and failures, with one onError taking a MediaPeriod
 * and one taking an Exception.
 */
package app.ads.core;

public interface ResultListener {
  void onLoaded(LoadResult result);
  void onError(com.google.android.gms.internal.ads.MediaPeriod error);
  void onResult(ResultData data);
  void onError(Exception error);
}

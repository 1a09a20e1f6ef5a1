/*
 * Callback that receives a finished result whose type is an ApiResult.
 */
package play.api;

import androidx.annotation.RecentlyNonNull;

public interface ResultConsumer<R extends ApiResult> {
    void onResult(@RecentlyNonNull R result);
}

/*
 * Abstract base for pending results of an ApiResult type; its nested callback receives only the
 * Status.
 */
package play.api;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Status;

@KeepForSdk
public abstract class PendingResult<R extends ApiResult> {

    @KeepForSdk
    public interface StatusCallback {
        @KeepForSdk
        void onResult(@RecentlyNonNull Status status);
    }

}

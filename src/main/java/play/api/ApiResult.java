/*
 * Result contract whose only member returns a Status; it bounds PendingResult and ResultConsumer.
 */
package play.api;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Status;

@KeepForSdk
public interface ApiResult {

    @KeepForSdk
    @RecentlyNonNull
    Status getStatus();

}

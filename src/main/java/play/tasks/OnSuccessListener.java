/*
 * Callback that receives the result value of a successful task.
 */
package play.tasks;

import androidx.annotation.RecentlyNonNull;

public interface OnSuccessListener<TResult> {
    void onSuccess(@RecentlyNonNull TResult result);
}

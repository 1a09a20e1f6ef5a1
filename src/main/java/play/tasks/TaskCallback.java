/*
 * Callback that receives the completed task itself, not its value.
 */
package play.tasks;

import androidx.annotation.RecentlyNonNull;

public interface TaskCallback<TResult> {
    void onComplete(@RecentlyNonNull Task<TResult> task);
}

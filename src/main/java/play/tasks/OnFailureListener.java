/*
 * Callback that receives the exception of a failed task.
 */
package play.tasks;

import androidx.annotation.RecentlyNonNull;

public interface OnFailureListener {
    void onFailure(@RecentlyNonNull Exception e);
}

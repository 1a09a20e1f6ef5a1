/*
 * Completion hook that both listener classes implement.
 */
package play.tasks;

import androidx.annotation.NonNull;

public interface TaskListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}

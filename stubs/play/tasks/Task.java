// Stand-in for Play services: the Task type.
package play.tasks;

public abstract class Task<TResult> extends ChainableTask<TResult> {
}

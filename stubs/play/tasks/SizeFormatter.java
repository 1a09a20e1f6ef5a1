// Stand-in for Play services: the Task type (obfuscated under this name in the decompiled code).
package play.tasks;

public abstract class SizeFormatter<TResult> extends ChainableTask<TResult> {
}

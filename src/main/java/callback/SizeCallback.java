/*
 * Single-method callback that receives a computed size as a long.
 */
package callback;

public interface SizeCallback {
    void onSizeComputed(long size);
}

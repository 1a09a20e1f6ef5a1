package callback;

/**
 * Receives a computed size in bytes, possibly on a background thread.
 */
public interface SizeCallback {
    void onSizeComputed(long size);
}

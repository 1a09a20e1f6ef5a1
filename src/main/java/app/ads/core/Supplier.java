/*
 * Generic interface that produces a value of type T on each supply call.
 */
package app.ads.core;

public interface Supplier<T> {
    T supply();
}

/*
 * Empty generic class with two type parameters and no members.
 */
package app.ads.core;

public final class Pair2<K, V> {}

/*
 * Dependency factory whose get returns the AdModule given at construction, the same instance on
 * every call.
 */
package app.ads.core;

public final class ValueSupplier implements DependencyFactory {
  public final AdModule module;

  public ValueSupplier(AdModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return this.module;
  }
}

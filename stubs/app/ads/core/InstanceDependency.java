// Stand-in for Google Mobile Ads internals: a dependency on a given instance.
package app.ads.core;

public class InstanceDependency<T> implements Dependency<T> {
    public InstanceDependency(T instance) {
    }
}

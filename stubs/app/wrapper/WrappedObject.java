// Stand-in for Google Mobile Ads internals: an object wrapped to cross a binder.
package app.wrapper;

public class WrappedObject {
}

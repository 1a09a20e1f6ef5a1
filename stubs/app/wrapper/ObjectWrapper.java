// Stand-in for Google Mobile Ads internals: the unwrapper of wrapped objects.
package app.wrapper;

public class ObjectWrapper {
    public static Object unwrap(WrappedObject wrapped) {
        return null;
    }
}

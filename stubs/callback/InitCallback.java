// Stand-in for Google Mobile Ads internals: the initialization listener wrapper handed to the
// settings manager.
package callback;

public class InitCallback<T> {

    public InitCallback(Object listener) {
    }
}

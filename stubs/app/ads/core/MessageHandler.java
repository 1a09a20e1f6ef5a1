// Stand-in for Google Mobile Ads internals: a handler called with one message or listener.
package app.ads.core;

public interface MessageHandler {

    default void invoke(Object obj) {
    }

    default void accept(Object message) {
    }
}

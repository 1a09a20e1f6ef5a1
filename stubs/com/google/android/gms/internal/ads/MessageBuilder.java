// Stand-in for Google Mobile Ads internals: a protobuf message builder (its message and its
// copy-on-write flag).
package com.google.android.gms.internal.ads;

public class MessageBuilder<MessageT, BuilderT> {
    public Object instance;
    public boolean isBuilt;

    public MessageBuilder(MessageT message) {
        this.instance = message;
    }

    /**
     * Does nothing here; protobuf-lite copies the message before a change once it has been built.
     */
    public void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}

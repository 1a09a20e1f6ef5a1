// Stand-in for Google Mobile Ads internals: a protobuf message builder (message b, copy-on-write
// flag c).
package com.google.android.gms.internal.ads;

public class it<MessageT, BuilderT> {
    public Object b;
    public boolean c;

    public it(MessageT message) {
        this.b = message;
    }

    public void c() {
    }

    public Object j() {
        return b;
    }
}

/*
 * KeyData implementation in which every method body is throw null, so any call throws
 * NullPointerException.
 */
package app.ads.core;

public final class KeyEntry implements KeyData {
    @Override
    public final ProtoMessage getMessage() {
        throw null;
    }

    @Override
    public final int getKind() {
        throw null;
    }

    @Override
    public final boolean isValid() {
        throw null;
    }
}

// Stand-in for Google Mobile Ads internals: a key's data as a key manager reads it.
package app.ads.core;

public interface KeyData {
    ProtoMessage getMessage();

    int getKind();

    boolean isValid();
}

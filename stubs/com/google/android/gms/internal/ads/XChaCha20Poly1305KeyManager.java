// Stand-in for Google Mobile Ads internals: the XChaCha20-Poly1305 key manager.
package com.google.android.gms.internal.ads;

public class XChaCha20Poly1305KeyManager {
}

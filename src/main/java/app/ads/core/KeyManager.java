/*
 * Key type manager for two key families, AES-EAX and XChaCha20-Poly1305. A caller parses
 * serialized key-format bytes, validates the resulting format, then creates a key filled with
 * fresh random bytes, while keyFormats lists the named templates on offer. Every method branches
 * on variant, so one instance serves only one family.
 */
package app.ads.core;

import com.google.android.gms.internal.ads.AesEaxKey;
import com.google.android.gms.internal.ads.AesEaxKeyFormat;
import com.google.android.gms.internal.ads.AesEaxKeyManager;
import com.google.android.gms.internal.ads.AesEaxParams;
import com.google.android.gms.internal.ads.ByteString;
import com.google.android.gms.internal.ads.InvalidProtocolBufferException;
import com.google.android.gms.internal.ads.KeyTypeManager;
import com.google.android.gms.internal.ads.MessageBuilder;
import com.google.android.gms.internal.ads.Validators;
import com.google.android.gms.internal.ads.XChaCha20Poly1305Key;
import com.google.android.gms.internal.ads.XChaCha20Poly1305KeyFormat;
import com.google.android.gms.internal.ads.XChaCha20Poly1305KeyManager;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Key manager with two behaviours picked by constructor overload: the AesEaxKeyManager overload
 * sets variant 0 and the XChaCha20Poly1305KeyManager overload sets variant 1. The marker arguments are not stored.
 */
public final class KeyManager extends KeyTypeManager {
    /**
     * Only the two constructors assign it, and only to 0 or 1, so the code after each switch is
     * the variant-1 path.
     */
    public final int variant;

    public KeyManager(AesEaxKeyManager marker, Class clazz) {
        super(clazz);
        this.variant = 0;
    }

    public KeyManager(XChaCha20Poly1305KeyManager marker, Class clazz) {
        super(clazz);
        this.variant = 1;
    }

    @Override
    public final void validateKeyFormat(ProtoMessage message) throws GeneralSecurityException {
        switch (this.variant) {
            case 0:
                AesEaxKeyFormat eaxFormat = (AesEaxKeyFormat) message;
                Validators.validateAesKeySize(eaxFormat.getKeySize());
                // Besides the key-size check above, the IV must be exactly 12 or 16 bytes; any
                // other size is rejected with GeneralSecurityException.
                if (eaxFormat.getParams().getIvSize() == 12 || eaxFormat.getParams().getIvSize() == 16)
                    return;
                throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
        // XChaCha20-Poly1305 formats have no checked fields here; the cast still throws
        // ClassCastException for a message of another type.
        XChaCha20Poly1305KeyFormat chachaFormat = (XChaCha20Poly1305KeyFormat) message;
    }

    @Override
    public final ProtoMessage parseKeyFormat(ByteString bytes) throws InvalidProtocolBufferException {
        switch (this.variant) {
            case 0:
                // Both families parse with the same extension registry from KeyTemplates.
                return AesEaxKeyFormat.parseFrom(bytes, KeyTemplates.registry());
        }
        return XChaCha20Poly1305KeyFormat.parseFrom(bytes, KeyTemplates.registry());
    }

    @Override
    public final Object createKey(ProtoMessage message) {
        switch (this.variant) {
            case 0:
                AesEaxKeyFormat eaxFormat = (AesEaxKeyFormat) message;
                MessageBuilder eaxBuilder = AesEaxKey.newBuilder();
                // Key length follows the format, so AES128_EAX gets 16 random bytes and AES256_EAX
                // gets 32.
                byte[] keyBytes = SecureRandomBytes.generate(eaxFormat.getKeySize());
                ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
                // Once build has been called the builder's instance is shared with the built
                // message, so copyOnWrite gives it a private copy before mutation; the same guard
                // precedes every setter below.
                if (eaxBuilder.isBuilt) {
                    eaxBuilder.copyOnWrite();
                    eaxBuilder.isBuilt = false;
                }
                AesEaxKey.setKeyValue((AesEaxKey) eaxBuilder.instance, keyValue);
                // The params from the format, including the IV size validated earlier, are copied
                // into the key unchanged.
                AesEaxParams params = eaxFormat.getParams();
                if (eaxBuilder.isBuilt) {
                    eaxBuilder.copyOnWrite();
                    eaxBuilder.isBuilt = false;
                }
                AesEaxKey.setParams((AesEaxKey) eaxBuilder.instance, params);
                if (eaxBuilder.isBuilt) {
                    eaxBuilder.copyOnWrite();
                    eaxBuilder.isBuilt = false;
                }
                AesEaxKey.C((AesEaxKey) eaxBuilder.instance);
                return eaxBuilder.build();
        }
        // Nothing is read from the format message here; the key is always 32 random bytes.
        XChaCha20Poly1305KeyFormat chachaFormat = (XChaCha20Poly1305KeyFormat) message;
        MessageBuilder builder = XChaCha20Poly1305Key.newBuilder();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        XChaCha20Poly1305Key.B((XChaCha20Poly1305Key) builder.instance);
        byte[] chachaKeyBytes = SecureRandomBytes.generate(32);
        ByteString chachaKeyValue = ByteString.copyFrom(chachaKeyBytes, 0, chachaKeyBytes.length);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        XChaCha20Poly1305Key.setKeyValue((XChaCha20Poly1305Key) builder.instance, chachaKeyValue);
        return builder.build();
    }

    @Override
    public final Map keyFormats() {
        switch (this.variant) {
            case 0:
                HashMap eaxFormats = new HashMap();
                // AES128 entries pass 16 as the first argument and AES256 entries 32; the last
                // argument is 1 for plain names and 3 for the _RAW names.
                eaxFormats.put("AES128_EAX", AesEaxKeyManager.createKeyFormat(16, 16, 1));
                eaxFormats.put("AES128_EAX_RAW", AesEaxKeyManager.createKeyFormat(16, 16, 3));
                eaxFormats.put("AES256_EAX", AesEaxKeyManager.createKeyFormat(32, 16, 1));
                eaxFormats.put("AES256_EAX_RAW", AesEaxKeyManager.createKeyFormat(32, 16, 3));
                // A new unmodifiable map is built on every call.
                return Collections.unmodifiableMap(eaxFormats);
        }
        HashMap chachaFormats = new HashMap();
        // Both entries share the default format message and differ only in the trailing 1 or 3.
        chachaFormats.put("XCHACHA20_POLY1305", new KeyFormat<>(XChaCha20Poly1305KeyFormat.getDefaultInstance(), 1));
        chachaFormats.put("XCHACHA20_POLY1305_RAW", new KeyFormat<>(XChaCha20Poly1305KeyFormat.getDefaultInstance(), 3));
        return Collections.unmodifiableMap(chachaFormats);
    }
}

package app.ads.core;

import com.google.android.gms.internal.ads.it;
import com.google.android.gms.internal.ads.jp;
import com.google.android.gms.internal.ads.pq;
import com.google.android.gms.internal.ads.qq;
import com.google.android.gms.internal.ads.rq;
import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.uo;
import com.google.android.gms.internal.ads.vr;
import com.google.android.gms.internal.ads.wr;
import com.google.android.gms.internal.ads.yn;
import com.google.android.gms.internal.ads.zzgex;
import com.google.android.gms.internal.ads.zzggm;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Key manager with two behaviours picked by constructor overload: the uo overload sets variant 0
 * and the jp overload sets variant 1. The marker arguments are not stored.
 */
public final class KeyManager extends yn {
    public final int variant;

    public KeyManager(uo marker, Class clazz) {
        super(clazz);
        this.variant = 0;
    }

    public KeyManager(jp marker, Class clazz) {
        super(clazz);
        this.variant = 1;
    }

    @Override
    public final void b(ProtoMessage message) throws GeneralSecurityException {
        // Only variant 0 has a case, so variant 1 falls through to the code after the switch.
        // Every method below uses this same layout.
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException when the message type does not match this
                // manager's variant.
                qq eaxFormat = (qq) message;
                ss.a(eaxFormat.x());
                // The IV size must be 12 or 16, and any other value is rejected with
                // GeneralSecurityException.
                if (eaxFormat.w().w() == 12 || eaxFormat.w().w() == 16)
                    return;
                throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
        wr chachaFormat = (wr) message;
    }

    @Override
    public final ProtoMessage d(zzgex bytes) throws zzggm {
        switch (this.variant) {
            case 0:
                return qq.y(bytes, KeyTemplates.registry());
        }
        return wr.w(bytes, KeyTemplates.registry());
    }

    @Override
    public final Object e(ProtoMessage message) {
        switch (this.variant) {
            case 0:
                qq eaxFormat = (qq) message;
                it eaxBuilder = pq.A();
                // The key length comes from the format, so a format value of 32 yields 32 random
                // bytes.
                byte[] keyBytes = SecureRandomBytes.generate(eaxFormat.x());
                zzgex keyValue = zzgex.x(keyBytes, 0, keyBytes.length);
                // This same guard comes before every builder setter call, so keep it in front of
                // any setter added here.
                if (eaxBuilder.c) {
                    eaxBuilder.c();
                    eaxBuilder.c = false;
                }
                pq.E((pq) eaxBuilder.b, keyValue);
                rq params = eaxFormat.w();
                if (eaxBuilder.c) {
                    eaxBuilder.c();
                    eaxBuilder.c = false;
                }
                pq.D((pq) eaxBuilder.b, params);
                if (eaxBuilder.c) {
                    eaxBuilder.c();
                    eaxBuilder.c = false;
                }
                pq.C((pq) eaxBuilder.b);
                return eaxBuilder.j();
        }
        wr chachaFormat = (wr) message;
        it builder = vr.z();
        if (builder.c) {
            builder.c();
            builder.c = false;
        }
        vr.B((vr) builder.b);
        // Variant 1 always generates a fixed 32-byte key, whatever the format message holds.
        byte[] chachaKeyBytes = SecureRandomBytes.generate(32);
        zzgex chachaKeyValue = zzgex.x(chachaKeyBytes, 0, chachaKeyBytes.length);
        if (builder.c) {
            builder.c();
            builder.c = false;
        }
        vr.C((vr) builder.b, chachaKeyValue);
        return builder.j();
    }

    @Override
    public final Map f() {
        switch (this.variant) {
            case 0:
                HashMap eaxFormats = new HashMap();
                // The first argument is 16 for the AES128 names and 32 for the AES256 names. Each
                // _RAW entry differs from its plain twin only in the last argument, 3 instead of
                // 1.
                eaxFormats.put("AES128_EAX", uo.i(16, 16, 1));
                eaxFormats.put("AES128_EAX_RAW", uo.i(16, 16, 3));
                eaxFormats.put("AES256_EAX", uo.i(32, 16, 1));
                eaxFormats.put("AES256_EAX_RAW", uo.i(32, 16, 3));
                // The returned map is unmodifiable, so callers cannot add or replace templates.
                return Collections.unmodifiableMap(eaxFormats);
        }
        HashMap chachaFormats = new HashMap();
        chachaFormats.put("XCHACHA20_POLY1305", new KeyFormat<>(wr.x(), 1));
        chachaFormats.put("XCHACHA20_POLY1305_RAW", new KeyFormat<>(wr.x(), 3));
        return Collections.unmodifiableMap(chachaFormats);
    }
}

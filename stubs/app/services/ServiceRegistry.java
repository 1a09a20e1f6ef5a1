// Stand-in for Google Mobile Ads internals: the ad services registry.
package app.services;

import android.content.Context;

import com.google.android.gms.ads.internal.util.AdUtil;
import com.google.android.gms.internal.ads.SharedAdState;

public class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final AdUtil util = new AdUtil();
    public final ContextHolder contextHolder = new ContextHolder();
    public final SharedAdState errorContext = new SharedAdState();
    public final Clock clock = new Clock();

    public static class ContextHolder {
        public Context getContext() {
            return null;
        }
    }

    public static class Clock {
        public long currentTime() {
            return System.currentTimeMillis();
        }
    }
}

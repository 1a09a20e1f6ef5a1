/*
 * Computes one of eight results, chosen by the kind code that the constructor sets, from a single
 * untyped argument that is cast back per kind. The kinds cover a cookie lookup, per-ad-unit and
 * global config selection, a bundle of device signals, the advertising id packed into an AdIdInfo,
 * a ready flag on a load session, and three direct calls. Results come back as Object, so each
 * caller must cast to the type its kind produces. Exceptions thrown inside propagate out of
 * call().
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.util.Base64;
import android.webkit.CookieManager;

import app.ads.core.AdRequestInfo;
import app.ads.core.AdConfigCache;
import app.ads.core.AdUnitAliases;
import app.ads.core.AdIdInfoBuilder;
import app.ads.core.DeviceSignalSource;
import app.ads.core.ContextRef;
import app.ads.core.FlagRegistry;
import app.ads.core.AdFlags;
import app.ads.core.AdRequestTriple;
import app.ads.core.AdLoadSession;
import app.ads.core.ListProvider;
import app.ads.core.ListResult;
import app.device.DeviceTraits;
import app.packages.PackageWrappers;
import app.services.ServiceRegistry;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.util.AdUtil;
import com.google.android.gms.internal.ads.AdConfigs;
import com.google.android.gms.internal.ads.AdIdInfo;
import com.google.android.gms.internal.ads.DefaultBrowserLookup;
import com.google.android.gms.internal.ads.DeviceSignals;
import com.google.android.gms.internal.ads.jk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class AdTaskCallable implements Callable {
    /**
     * Selects the branch in call(), from 0 to 7. Any value other than 0 to 6 reaches the
     * advertising-id branch.
     */
    public final int kind;
    public final Object arg;

    public AdTaskCallable(Uri arg) {
        this.kind = 0;
        this.arg = arg;
    }

    public AdTaskCallable(AdLoadSession arg) {
        this.kind = 1;
        this.arg = arg;
    }

    public AdTaskCallable(CookieManager arg) {
        this.kind = 2;
        this.arg = arg;
    }

    public AdTaskCallable(AdRequestTriple arg) {
        this.kind = 3;
        this.arg = arg;
    }

    public AdTaskCallable(DeviceSignalSource arg) {
        this.kind = 4;
        this.arg = arg;
    }

    public AdTaskCallable(ListProvider arg) {
        this.kind = 5;
        this.arg = arg;
    }

    public AdTaskCallable(jk arg) {
        this.kind = 6;
        this.arg = arg;
    }

    public AdTaskCallable(ContextRef arg) {
        this.kind = 7;
        this.arg = arg;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) this.arg;
                return AdUtil.o(uri);
            case 1:
                ((AdLoadSession) this.arg).readyFuture.set(Boolean.TRUE);
                return null;
            case 2:
                CookieManager cookieManager = (CookieManager) this.arg;
                // A null manager yields an empty string without a lookup. Otherwise the cookies
                // for the flag-configured URL are returned, which can be null when none are
                // stored.
                if (cookieManager == null) {
                    return "";
                }
                return cookieManager.getCookie(FlagRegistry.instance.store.get(AdFlags.cookieUrl));
            case 3:
                // request.first is the config cache, second is the request info that supplies the
                // ad unit id, and third is the config key.
                AdRequestTriple request = (AdRequestTriple) this.arg;
                AdConfigCache configCache = (AdConfigCache) request.first;
                String adUnitId = ((AdRequestInfo) request.second).adUnitId;
                String configKey = (String) request.third;
                Objects.requireNonNull(configCache);
                JSONObject adUnitConfig = null;
                // The per-unit config is looked up only with the flag on and both ids present, and
                // the cache is loaded on first use. Lookup goes by key, then by ad unit id, then
                // by the alias that AdUnitAliases resolves. For example, with no entry for the
                // unit but one under its alias, the alias's config is used.
                if (FlagRegistry.instance.store.get(AdFlags.adUnitConfigEnabled).booleanValue() && adUnitId != null && configKey != null) {
                    if (!configCache.loaded) {
                        configCache.load();
                    }
                    Map<String, JSONObject> configs = configCache.configs.get(configKey);
                    if (configs != null) {
                        adUnitConfig = configs.get(adUnitId);
                        if (adUnitConfig == null) {
                            String alias = AdUnitAliases.resolve(configCache.aliases, adUnitId, configKey);
                            if (alias != null) {
                                adUnitConfig = configs.get(alias);
                            }
                        }
                    }
                }
                AdConfigCache globalCache = (AdConfigCache) request.first;
                Objects.requireNonNull(globalCache);
                // The global config is chosen apart from the per-unit lookup and is null when its
                // flag is off, so either part of AdConfigs may be null.
                JSONObject globalConfig = !FlagRegistry.instance.store.get(AdFlags.globalConfigEnabled).booleanValue() ? null : globalCache.globalConfig;
                return new AdConfigs(adUnitConfig, globalConfig);
            case 4:
                DeviceSignalSource signalSource = (DeviceSignalSource) this.arg;
                PackageManager packageManager = signalSource.context.getPackageManager();
                Locale locale = Locale.getDefault();
                // Each capability is true when some activity resolves the given URI.
                boolean canOpenMaps = DeviceSignalSource.resolveUri(packageManager, "geo:0,0?q=donuts") != null;
                boolean canOpenBrowser = DeviceSignalSource.resolveUri(packageManager, "http://www.google.com") != null;
                String country = locale.getCountry();
                boolean isEmulator = Build.DEVICE.startsWith("generic");
                boolean specialFormFactor = DeviceTraits.isSpecialFormFactor(signalSource.context);
                boolean restrictedDevice = DeviceTraits.isRestrictedDevice(signalSource.context);
                String language = locale.getLanguage();
                ArrayList<String> languages = new ArrayList<>();
                LocaleList localeList = LocaleList.getDefault();
                // Collects the language of every locale in the default list, in preference order.
                for (int i = 0; i < localeList.size(); i++) {
                    languages.add(localeList.get(i).getLanguage());
                }
                Context storeContext = signalSource.context;
                ResolveInfo adsStoreActivity = DeviceSignalSource.resolveUri(packageManager, "market://details?id=com.google.android.gms.ads");
                String adsStoreVersion = null;
                // Version strings take the form versionCode.packageName; for example, code 42
                // gives 42.com.android.vending. The builder reserves 12 characters beyond the
                // name, enough for any int plus the dot. A missing resolve result, activity or
                // package leaves the string null.
                if (adsStoreActivity != null) {
                    ActivityInfo activityInfo = adsStoreActivity.activityInfo;
                    if (activityInfo != null) {
                        try {
                            PackageInfo adsStorePackage = PackageWrappers.of(storeContext).getPackageInfo(activityInfo.packageName, 0);
                            if (adsStorePackage != null) {
                                int versionCode = adsStorePackage.versionCode;
                                String packageName = activityInfo.packageName;
                                StringBuilder sb = new StringBuilder(String.valueOf(packageName).length() + 12);
                                sb.append(versionCode);
                                sb.append(".");
                                sb.append(packageName);
                                adsStoreVersion = sb.toString();
                            }
                        } catch (PackageManager.NameNotFoundException ignored) {
                        }
                    }
                }
                Context vendingContext = signalSource.context;
                String playStoreVersion = null;
                try {
                    // Any failure leaves playStoreVersion null.
                    PackageInfo packageInfo = PackageWrappers.of(vendingContext).context.getPackageManager().getPackageInfo("com.android.vending", PackageManager.GET_META_DATA);
                    if (packageInfo != null) {
                        int versionCode = packageInfo.versionCode;
                        String packageName = packageInfo.packageName;
                        StringBuilder sb = new StringBuilder(String.valueOf(packageName).length() + 12);
                        sb.append(versionCode);
                        sb.append(".");
                        sb.append(packageName);
                        playStoreVersion = sb.toString();
                    }
                } catch (Exception ignored) {
                }
                String fingerprint = Build.FINGERPRINT;
                Context browserContext = signalSource.context;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
                // Default-browser check: the activity resolved for a plain http VIEW intent is
                // searched for by name in the default-only list. On the first match, the result is
                // whether its package equals the one DefaultBrowserLookup reports. With no match,
                // a null list or a null resolution, it stays false.
                ResolveInfo defaultBrowser = packageManager.resolveActivity(intent, 0);
                List<ResolveInfo> browsers = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                boolean isDefaultBrowser = false;
                if (!(browsers == null || defaultBrowser == null)) {
                    int index = 0;
                    while (true) {
                        if (index >= browsers.size()) {
                            break;
                        } else if (defaultBrowser.activityInfo.name.equals(browsers.get(index).activityInfo.name)) {
                            isDefaultBrowser = defaultBrowser.activityInfo.packageName.equals(DefaultBrowserLookup.getPackageName(browserContext));
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                // The timestamp comes from the registry clock when the signals are assembled.
                return new DeviceSignals(canOpenMaps, canOpenBrowser, country, isEmulator, specialFormFactor, restrictedDevice, language, languages, adsStoreVersion, playStoreVersion, fingerprint, isDefaultBrowser, Build.MODEL, ServiceRegistry.instance.clock.currentTime());
            case 5:
                ListProvider listProvider = (ListProvider) this.arg;
                return new ListResult((List) listProvider.values);
            case 6:
                ((jk) this.arg).zza();
                return null;
            default:
                Context adContext = (Context) ((ContextRef) this.arg).context;
                AdIdInfoBuilder builder = AdIdInfo.newBuilder();
                // Fetches the advertising id through AdvertisingIdClient. Its exceptions propagate
                // out of call().
                AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(adContext);
                String id = advertisingIdInfo.getId();
                // A 36-character UUID string is repacked as its 16 bytes, big-endian with the most
                // significant half first, and encodes to 22 characters. Any other id string is
                // kept unchanged.
                if (id != null && id.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
                    UUID uuid = UUID.fromString(id);
                    byte[] bytes = new byte[16];
                    ByteBuffer buffer = ByteBuffer.wrap(bytes);
                    buffer.putLong(uuid.getMostSignificantBits());
                    buffer.putLong(uuid.getLeastSignificantBits());
                    // URL-safe, unpadded, unwrapped encoding of the 16 UUID bytes
                    id = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                }
                // With a null id, the builder is built empty. Before each setter, a builder that
                // was already built is copied first and marked unbuilt.
                if (id != null) {
                    builder.setId(id);
                    boolean limitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled();
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    AdIdInfo.setLimitAdTracking(builder.instance, limitAdTrackingEnabled);
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    AdIdInfo.j0(builder.instance);
                }
                return (AdIdInfo) builder.build();
        }
    }
}

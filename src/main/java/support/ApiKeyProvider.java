/*
 * Reads the key through SystemUtils on every call; nothing is cached.
 */
package support;

import android.content.Context;

import app.clean.core.SystemUtils;

public class ApiKeyProvider {

    /**
     * The cloud-scan API key sent as X-TL-APIKEY: the manifest meta-data "cloudscan_api_key".
     */
    public static String getApiKey(Context context) {
        return SystemUtils.getMetaDataString(context, "cloudscan_api_key");
    }
}

// Stand-in for Google Mobile Ads internals: the cached ad unit configs.
package app.ads.core;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdConfigCache {
    public boolean loaded;
    public final Map<String, Map<String, JSONObject>> configs = new HashMap<>();
    public Object aliases;
    public JSONObject globalConfig;

    public void load() {
        loaded = true;
    }
}

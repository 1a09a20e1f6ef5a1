// Stand-in for Yandex Metrica (AppMetrica) analytics: it sends nothing; each reported event goes
// to the log under the tag "YandexMetrica", so a run can see which events a screen reported.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class YandexMetrica {

    private static final String TAG = "YandexMetrica";

    public static void activate(Context context, YandexMetricaConfig config) {
        Log.i(TAG, "activate " + config.apiKey);
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.i(TAG, "activity auto tracking on");
    }

    public static void reportEvent(String eventName) {
        Log.i(TAG, eventName);
    }

    public static void reportEvent(String eventName, String jsonValue) {
        Log.i(TAG, eventName + " " + jsonValue);
    }
}

/*
 * Picks the first screen from a stored isAppFirst flag, which defaults to true. The first launch
 * reports one event, clears the flag and opens AskPrivacyActivity; later launches report another
 * event and open SplashActivity.
 */
package com.ralrobex.keep.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.clean.core.DefaultPrefs;

import com.ralrobex.keep.CleanApp;
import com.yandex.metrica.YandexMetrica;

public class StartActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DefaultPrefs.getInstance(CleanApp.getInstance()).getBoolean("isAppFirst", true)) {
            YandexMetrica.reportEvent("1startsplash_page");
            // Because the flag is cleared before the privacy screen opens, later launches go to
            // the splash even if that screen is left early.
            DefaultPrefs.getInstance(CleanApp.getInstance()).putBoolean("isAppFirst", false);
            AskPrivacyActivity.open(this);
        } else {
            YandexMetrica.reportEvent("startsplash_page");
            SplashActivity.open(this);
        }
        finish();
    }
}

package app.clean.core;

import com.yandex.metrica.YandexMetrica;

public class PrivacyReporter {

    public static void reportPolicyAgreement(int agree) {
        // The number is sent as a JSON string, e.g. {"agree":"1"}.
        final String json = "{\"agree\":\"" + agree + "\"}";
        YandexMetrica.reportEvent("PrivacyPolicy_input", json);
    }

}

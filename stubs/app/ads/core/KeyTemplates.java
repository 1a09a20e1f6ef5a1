// Stand-in for Google Mobile Ads internals: the protobuf extension registry of the key templates.
package app.ads.core;

public class KeyTemplates {
    public static Object registry() {
        return null;
    }
}

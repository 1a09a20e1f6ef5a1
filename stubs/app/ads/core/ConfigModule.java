// Stand-in for Google Mobile Ads internals: a config module.
package app.ads.core;

public class ConfigModule {
}

// Stand-in for Google Mobile Ads internals: the shared ad settings.
package app.ads;

public interface SharedSettings {
}

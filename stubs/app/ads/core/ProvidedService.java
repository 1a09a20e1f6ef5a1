// Stand-in for Google Mobile Ads internals: a provided service.
package app.ads.core;

public class ProvidedService {
}

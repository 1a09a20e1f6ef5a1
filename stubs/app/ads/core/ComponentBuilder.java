// Stand-in for Google Mobile Ads internals: the builder of an ad component.
package app.ads.core;

import com.google.android.gms.internal.ads.RequestOptions;

public interface ComponentBuilder {
    AdComponent build();

    ComponentBuilder withListener(RequestListener listener);

    ComponentBuilder withOptions(RequestOptions options);
}

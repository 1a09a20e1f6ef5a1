/*
 * Fluent builder interface: withListener and withOptions accept nullable values and return the
 * builder, and build produces the request component.
 */
package app.ads.core;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.RequestOptions;

public interface RequestBuilder<RequestComponentT> {

    RequestComponentT build();

    RequestBuilder<RequestComponentT> withListener(@Nullable RequestListener listener);

    RequestBuilder<RequestComponentT> withOptions(@Nullable RequestOptions options);
}

/*
 * Groups an ad response, a context and a URI in final fields as a PendingAction, with no behavior
 * of its own; callers read the fields directly.
 */
package app.ads;

import android.content.Context;
import android.net.Uri;

import app.ads.core.PendingAction;

import com.google.android.gms.internal.ads.AdResponse;

public final class UriLaunchParams implements PendingAction {
    public final AdResponse adResponse;
    public final Context context;
    public final Uri uri;

    public UriLaunchParams(AdResponse adResponse, Context context, Uri uri) {
        this.adResponse = adResponse;
        this.context = context;
        this.uri = uri;
    }
}

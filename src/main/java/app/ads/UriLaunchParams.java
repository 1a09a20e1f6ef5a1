package app.ads;

import android.content.Context;
import android.net.Uri;

import app.ads.core.PendingAction;

import com.google.android.gms.internal.ads.o7;

/**
 * Final holder of an ad response, context and URI, passed as a PendingAction.
 */
public final class UriLaunchParams implements PendingAction {
    public final o7 adResponse;
    public final Context context;
    public final Uri uri;

    public UriLaunchParams(o7 adResponse, Context context, Uri uri) {
        this.adResponse = adResponse;
        this.context = context;
        this.uri = uri;
    }
}

// Stand-in for Google Mobile Ads internals: the step that turns signals into a request parcel.
package app.ads;

import android.os.Bundle;

import app.ads.core.AsyncResult;
import app.ads.core.SignalRequester;

public class ParcelTransform {
    public ParcelTransform(SignalRequester requester, AsyncResult<Bundle> signals) {
    }
}

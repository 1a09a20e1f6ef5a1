/*
 * Finishes the hosting activity of a fragment with a result, and builds an authorize URI from the
 * configured application id.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import text.HtmlBuilder;

import sdk.SdkConfig;

@Deprecated
public class LoginHelper {

    /**
     * The fragment whose activity finishWithResult closes; it is set once, in the constructor.
     */
    public Fragment fragment;
    public String appKey;
    public String nonce;

    public LoginHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Appends "fb", then SdkConfig's application id, then "://authorize" through HtmlBuilder.
     */
    public static String buildAuthorizeUri() {
        return HtmlBuilder.begin("fb").append(SdkConfig.getApplicationId()).append("://authorize").toString();
    }

    public final void finishWithResult(int resultCode, Intent data) {
        // Only a fragment that is added and still has an activity gets a result; otherwise the
        // call does nothing.
        if (fragment.isAdded()) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.setResult(resultCode, data);
                activity.finish();
            }
        }
    }
}

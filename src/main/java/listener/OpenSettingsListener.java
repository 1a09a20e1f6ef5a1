/*
 * Dialog button handler that starts the system app-details settings page for this package, from
 * the fragment when one was given and otherwise from the activity.
 */
package listener;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * Positive button of the permission-denied dialogs: opens this app's system settings page for
 * request code 1, which the screen re-checks in onActivityResult.
 */
public class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final Fragment fragment;

    public OpenSettingsListener(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public OpenSettingsListener(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        Context context = fragment != null ? fragment.requireContext() : activity;
        // The package: URI names this app, so the settings app opens this app's own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (fragment != null) {
            // Starting from the fragment routes the result to the fragment's onActivityResult
            // rather than to the host activity's.
            fragment.startActivityForResult(intent, 1);
        } else {
            activity.startActivityForResult(intent, 1);
        }
    }
}

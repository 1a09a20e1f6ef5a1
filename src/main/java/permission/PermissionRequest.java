/*
 * Holds one pending request; callers set requestCode and call permission(...) before start,
 * because start passes both fields exactly as they stand.
 */
package permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

/**
 * Asks Android for permissions on behalf of an activity or a fragment. The answer comes back to
 * that target's onRequestPermissionsResult, which hands it to PermissionChecker.
 */
public class PermissionRequest {
    public final Activity activity;
    public final Fragment fragment;
    public int requestCode;
    public String[] permissions;

    public PermissionRequest(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public PermissionRequest(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public void permission(String... permissions) {
        this.permissions = permissions;
    }

    public void start() {
        if (fragment != null) {
            // Fragment.requestPermissions delivers the answer to the fragment itself, not to its
            // activity.
            fragment.requestPermissions(permissions, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}

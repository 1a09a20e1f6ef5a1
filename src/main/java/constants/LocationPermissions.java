package constants;

import android.Manifest;

/**
 * Despite the name, the permissions every external-storage scan needs.
 */
public class LocationPermissions {
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}

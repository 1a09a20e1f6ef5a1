/*
 * One shared array holding the read and write external-storage permission names, in that order.
 */
package constants;

import android.Manifest;

/**
 * The permissions every external-storage scan needs.
 */
public class StoragePermissions {
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}

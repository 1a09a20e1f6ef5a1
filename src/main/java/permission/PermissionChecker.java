/*
 * Checks runtime permissions, and routes a permission result back to annotated public methods of
 * the requesting object, found by reflection.
 */
package permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionChecker {

    /**
     * Stops at the first permission that is not granted; an empty array yields true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * When every permission was granted, calls the target's public @PermissionYes(requestCode)
     * method with the granted list; otherwise its @PermissionNo(requestCode) method with the denied
     * list. An interrupted request (empty results) counts as denied.
     */
    public static void onRequestPermissionsResult(Object target, int requestCode, String[] permissions, int[] grantResults) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Example: permissions {READ, WRITE} with results {GRANTED, DENIED} give granted [READ]
        // and denied [WRITE], so the @PermissionNo method for this code receives [WRITE].
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // With no results both lists are empty, so the no-branch is taken and its method receives
        // an empty list.
        boolean allGranted = grantResults.length > 0 && denied.isEmpty();
        // getMethods covers public methods only, inherited ones included, in no fixed order; the
        // first match is invoked, and when nothing matches nothing happens.
        for (Method method : target.getClass().getMethods()) {
            PermissionYes yes = method.getAnnotation(PermissionYes.class);
            PermissionNo no = method.getAnnotation(PermissionNo.class);
            if (allGranted ? yes != null && yes.value() == requestCode : no != null && no.value() == requestCode) {
                try {
                    method.invoke(target, allGranted ? granted : denied);
                } catch (ReflectiveOperationException e) {
                    // An exception thrown inside the handler arrives as InvocationTargetException
                    // and is rethrown wrapped; a parameter that cannot take a List fails with
                    // IllegalArgumentException instead.
                    throw new RuntimeException(e);
                }
                return;
            }
        }
    }
}

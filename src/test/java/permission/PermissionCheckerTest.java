package permission;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;

import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionCheckerTest {
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    public static class Target {
        public final List<String> calls = new ArrayList<>();

        @PermissionYes(100)
        public void yes(List<String> granted) {
            calls.add("yes" + granted);
        }

        @PermissionNo(100)
        public void no(List<String> denied) {
            calls.add("no" + denied);
        }

        @PermissionYes(7)
        public void otherYes(List<String> granted) {
            calls.add("other" + granted);
        }
    }

    @Test
    public void resultReachesTheMethodTaggedWithItsCode() {
        Target target = new Target();
        String[] asked = {"a", "b"};
        PermissionChecker.onRequestPermissionsResult(target, 100, asked, new int[]{GRANTED, GRANTED});
        PermissionChecker.onRequestPermissionsResult(target, 100, asked, new int[]{GRANTED, DENIED});
        PermissionChecker.onRequestPermissionsResult(target, 7, asked, new int[]{GRANTED, GRANTED});
        // An interrupted request comes back with empty arrays and counts as refused.
        PermissionChecker.onRequestPermissionsResult(target, 100, new String[0], new int[0]);
        assertEquals(Arrays.asList("yes[a, b]", "no[b]", "other[a, b]", "no[]"), target.calls);
    }
}

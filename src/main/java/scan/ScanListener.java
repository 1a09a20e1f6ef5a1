/*
 * Callback pair through which ScanTask reports either the AppInfo list it built or the exception
 * that stopped the scan.
 */
package scan;

import com.lorlebex.sdk.data.AppInfo;

import java.util.List;

/**
 * Hears how a ScanTask ends, on the task's thread. Both methods do nothing unless overridden.
 */
public interface ScanListener {

    /** One AppInfo per scanned package; flagged ones carry a virus name, the rest unlisted = 1. */
    default void onScanFinished(List<AppInfo> results) {
    }

    default void onScanFailed(Exception e) {
    }
}

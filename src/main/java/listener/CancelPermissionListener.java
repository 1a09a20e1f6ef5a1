/*
 * Dialog click handler whose only effect is to dismiss the dialog passed to onClick, whichever
 * button index it receives.
 */
package listener;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/**
 * Negative button of the permission-denied dialogs: only closes the dialog. The screens pass
 * themselves, as they do to OpenSettingsListener; Cancel needs nothing from them.
 */
public class CancelPermissionListener implements DialogInterface.OnClickListener {

    public CancelPermissionListener(Activity activity) {
    }

    public CancelPermissionListener(Fragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

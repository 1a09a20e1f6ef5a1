package listener;

import android.content.DialogInterface;

/**
 * Negative button of the permission-denied dialogs: only closes the dialog.
 */
public class CancelPermissionListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

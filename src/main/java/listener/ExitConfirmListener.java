/*
 * ExitDialogListener that, on stop, opens MainActivity and then backs out of the current activity,
 * and on cancel does nothing.
 */
package listener;

import android.app.Activity;

import callback.ExitDialogListener;

import com.ralrobex.keep.main.MainActivity;

/**
 * Exit dialog answer for the feature screens. Stop leaves the feature for MainActivity through
 * the screen's own onBackPressed (which skips onKeyDown, so the dialog does not reopen, and runs
 * the screen's finish); cancel stays on the screen.
 */
public class ExitConfirmListener implements ExitDialogListener {
    public final Activity activity;

    public ExitConfirmListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        MainActivity.open(activity);
        activity.onBackPressed();
    }

    /**
     * Cancel is left empty because ExitConfirmDialog has already dismissed itself before calling
     * it.
     */
    @Override
    public void onCancel() {
    }
}

/*
 * Title-less dialog built from dialog_exit_confirm, whose stop and cancel buttons forward to an
 * ExitDialogListener.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import callback.ExitDialogListener;

import com.ralrobex.keep.R;

/**
 * Asks whether to stop. Either button closes the dialog first, then tells the listener.
 */
public class ExitConfirmDialog extends Dialog {

    public ExitConfirmDialog(Activity activity, final ExitDialogListener listener) {
        super(activity);
        // This call must come before setContentView, because Android refuses window features
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exit_confirm);
        findViewById(R.id.exit_stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first means a listener that finishes the activity does not leave this
                // dialog attached to a finishing window.
                dismiss();
                listener.onConfirm();
            }
        });
        findViewById(R.id.exit_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onCancel();
            }
        });
    }
}

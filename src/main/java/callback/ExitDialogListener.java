/*
 * Two callbacks a dialog calls on its confirm and cancel choices.
 */
package callback;

public interface ExitDialogListener {
    void onConfirm();

    void onCancel();
}

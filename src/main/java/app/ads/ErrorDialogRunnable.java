/*
 * Shows a modal alert with the given message when run, titled Error or Info according to isError.
 * neutralOnly chooses between a single Dismiss button and a Learn More plus Dismiss pair.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.Context;

public final class ErrorDialogRunnable implements Runnable {
    public final Context context;
    public final String message;
    public final boolean isError;
    public final boolean neutralOnly;

    public ErrorDialogRunnable(Context context, String message, boolean isError, boolean neutralOnly) {
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.neutralOnly = neutralOnly;
    }

    @Override
    public final void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setMessage(this.message);
        if (this.isError) {
            builder.setTitle("Error");
        } else {
            builder.setTitle("Info");
        }
        // neutralOnly gives a single Dismiss button. Otherwise "Learn More" is handled by a
        // LearnMoreListener holding this runnable, next to Dismiss.
        if (this.neutralOnly) {
            builder.setNeutralButton("Dismiss", null);
        } else {
            builder.setPositiveButton("Learn More", new LearnMoreListener(this));
            builder.setNegativeButton("Dismiss", null);
        }
        // show() must run on a thread with a Looper, in practice the UI thread, and the context
        // must be able to host a window, such as an Activity.
        builder.create().show();
    }
}

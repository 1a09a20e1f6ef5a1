/*
 * Creates an AlertDialog.Builder for a context and hands it back behind a small Builder type whose
 * show() builds and displays the dialog in one call.
 */
package alert;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Wraps an AlertDialog.Builder. Callers use the result as a Builder (field builder) or cast it to
 * AlertDialogBuilder (field alertBuilder); both fields hold the same AlertDialog.Builder.
 */
public class DialogBuilder {

    /**
     * The return is always an AlertDialogBuilder, so the cast needed to reach alertBuilder
     * succeeds for builders made here.
     */
    public static Builder newBuilder(Context context) {
        return new AlertDialogBuilder(context);
    }

    public static class Builder {
        public AlertDialog.Builder builder;

        public void show() {
            builder.show();
        }
    }

    public static class AlertDialogBuilder extends Builder {
        public AlertDialog.Builder alertBuilder;

        public AlertDialogBuilder(Context context) {
            alertBuilder = new AlertDialog.Builder(context);
            builder = alertBuilder;
        }
    }
}

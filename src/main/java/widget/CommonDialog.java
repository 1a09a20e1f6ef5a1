/*
 * Title-less dialog set up entirely from a Builder's layout id, cancelable flag and gravity, all
 * read once in the constructor.
 */
package widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * A plain dialog showing the builder's layout, placed by its gravity.
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context, Builder builder) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(builder.layoutId);
        setCancelable(builder.cancelable);
        getWindow().setGravity(builder.gravity);
    }

    public static class Builder<T> {
        /**
         * Defaults to false, so an unset Builder gives a dialog that neither back presses nor
         * outside taps close.
         */
        public boolean cancelable;
        public int layoutId;
        public int gravity;
    }
}

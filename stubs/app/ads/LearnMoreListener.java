// Stand-in for Google Mobile Ads internals: the "Learn More" button of the ad error dialog.
package app.ads;

import android.content.DialogInterface;

public class LearnMoreListener implements DialogInterface.OnClickListener {
    public LearnMoreListener(ErrorDialogRunnable dialog) {
    }

    public void onClick(DialogInterface dialogInterface, int which) {
    }
}

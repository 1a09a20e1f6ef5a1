// Stand-in for Play services: the main-looper handler that runs task callbacks.
package handler;

import android.os.Handler;
import android.os.Looper;

public class TaskHandler extends Handler {

    public TaskHandler(Looper looper) {
        super(looper);
    }
}

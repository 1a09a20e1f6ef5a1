// Stand-in for Play services sign-in internals: the loader of a URL.
package signin;

import com.google.android.gms.internal.ads.x9;

public class UrlLoadRunnable implements Runnable {
    public UrlLoadRunnable(x9 engine, String url) {
    }

    public void run() {
    }
}

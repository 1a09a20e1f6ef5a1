// Stand-in for Google Mobile Ads internals: a load event listener.
package app.ads.core;

import java.io.IOException;

public class LoadEventListener {
    public void notifyException(String name, IOException error) {
    }

    public void notifyError(String name, IOException error) {
    }
}

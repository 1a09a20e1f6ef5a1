// Stand-in for okio internals: the source that reads an InputStream.
package okio;

import java.io.InputStream;

public class c_2 implements j {

    public c_2(k_2 timeout, InputStream in) {
    }
}

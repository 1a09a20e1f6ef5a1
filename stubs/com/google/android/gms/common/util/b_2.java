// Stand-in for Play services: the stream copy helper.
package com.google.android.gms.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class b_2 {
    public static long a(InputStream in, OutputStream out, boolean close, int bufferSize) throws IOException {
        return 0L;
    }
}

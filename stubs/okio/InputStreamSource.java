// Stand-in for okio internals: the source that reads an InputStream (okio 1.x has it only as an
// anonymous class inside Okio.source).
package okio;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamSource implements Source {
    private final Timeout timeout;
    private final InputStream in;

    public InputStreamSource(Timeout timeout, InputStream in) {
        this.timeout = timeout;
        this.in = in;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (byteCount == 0) {
            return 0;
        }
        timeout.throwIfReached();
        // Reads through a new array of up to 8192 bytes; okio reads into the sink's last segment
        // instead.
        byte[] bytes = new byte[(int) Math.min(byteCount, 8192)];
        int read = in.read(bytes);
        if (read == -1) {
            return -1;
        }
        sink.write(bytes, 0, read);
        return read;
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}

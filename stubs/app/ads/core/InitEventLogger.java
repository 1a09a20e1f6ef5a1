// Stand-in for Google Mobile Ads internals: the initialization event log.
package app.ads.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InitEventLogger {
    public boolean reported;
    public final List<Map<String, String>> pendingEvents = new ArrayList<>();
    public EventSink sink;

    public interface EventSink {
        void send(Map<String, String> event);
    }

    public Map<String, String> baseParams() {
        return new HashMap<>();
    }
}

package play.api;

import callbacks.ConnectionListener;
import callbacks.ResultListener;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.Collections;
import java.util.WeakHashMap;

@KeepForSdk
@Deprecated
public abstract class ApiUtils {

    @Deprecated
    public interface ConnectionCallbacks extends ConnectionListener {
    }

    @Deprecated
    public interface ResultCallbacks extends ResultListener {
    }

    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}

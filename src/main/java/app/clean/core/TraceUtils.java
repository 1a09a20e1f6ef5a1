package app.clean.core;

import android.os.Build;
import android.os.Trace;

import app.ads.core.VersionInfo;

public class TraceUtils {

    /**
     * android.os.Trace exists from API 18. Older devices skip both begin and end, so the calls
     * stay paired.
     */
    public static void beginTraceSection(String section) {
        if (VersionInfo.sdkVersion < Build.VERSION_CODES.JELLY_BEAN_MR2) return;
        Trace.beginSection(section);
    }

    public static void endTraceSection() {
        if (VersionInfo.sdkVersion < Build.VERSION_CODES.JELLY_BEAN_MR2) return;
        Trace.endSection();
    }

}

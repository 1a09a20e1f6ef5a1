// Stand-in for Google Mobile Ads internals: the MIME type checks.
package util;

public class MimeChecks {
    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }
}

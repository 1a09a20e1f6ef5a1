// Stand-in for Google Mobile Ads internals: the ad runtime with its error reporter.
package runtime;

public class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static class ErrorReporter {
        /**
         * Discards the error here; the real reporter records it.
         */
        public void report(Throwable error, String where) {
        }
    }
}

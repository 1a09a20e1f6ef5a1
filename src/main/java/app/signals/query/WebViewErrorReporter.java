/*
 * Logs a query info failure, then posts a message carrying the paw_id and the error text to the
 * page in a WebView, with both escaped for single-quoted JavaScript.
 */
package app.signals.query;

import app.ads.TaggingBridgeLog;

public final class WebViewErrorReporter {
    public final TaggingLibraryBridge webViewHolder;
    public final String pawId;
    public WebViewErrorReporter(final TaggingLibraryBridge webViewHolder, final String pawId) {
        this.webViewHolder = webViewHolder;
        this.pawId = pawId;
    }
    public final void reportError(final String errorMessage) {
        // A null message is logged as "null", and escapeForJs(null) also prints as null in the
        // posted script.
        final String error = String.valueOf(errorMessage);
        TaggingBridgeLog.error(error.length() != 0 ? "Failed to generate query info for the tagging library, error: ".concat(error)
                : new String("Failed to generate query info for the tagging library, error: "));
        final String format = String.format("window.postMessage({'paw_id': '%1$s', 'error': '%2$s'}, '*');", escapeForJs(this.pawId), escapeForJs(errorMessage));
        this.webViewHolder.webView.evaluateJavascript(format, null);
    }
    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private static String escapeForJs(final String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first, so the ones added before quotes and line breaks are not
        // doubled again; for example, it's becomes it\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }
}

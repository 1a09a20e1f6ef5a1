/*
 * Thin chaining wrapper over one StringBuilder; nothing is escaped, so the pieces must already be
 * valid HTML.
 */
package text;

/**
 * Chains pieces of an HTML snippet, e.g. begin("<font color='#FF3A5B'>").append(25).append("
 * apps</font>").toString().
 */
public class HtmlBuilder {
    public final StringBuilder builder;

    public HtmlBuilder(String start) {
        builder = new StringBuilder(start);
    }

    public static HtmlBuilder begin(String start) {
        return new HtmlBuilder(start);
    }

    public HtmlBuilder append(Object value) {
        // StringBuilder.append(Object) uses String.valueOf, so null is written as "null".
        builder.append(value);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}

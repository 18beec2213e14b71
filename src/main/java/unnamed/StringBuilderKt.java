/*
 * Helpers for StringBuilder and Appendable: two append the platform line separator and return the
 * target for chaining, and one empties a builder. Each calls getClass on its argument first, so a
 * null argument throws NullPointerException.
 */
package unnamed;

import java.io.IOException;

public class StringBuilderKt extends StringsBaseKt {
  @LegacyApi(message = "Use appendLine instead. Note that the new method always appends the line feed character '\\n' regardless of the system line separator.", replaceWith = @ReplacementHint(expression = "appendLine()", imports = {}))
  public static final StringBuilder appendln(StringBuilder sb) {
    sb.getClass();
    sb.append(SystemProps.LINE_SEPARATOR);
    return sb;
  }

  @LegacyApi(message = "Use appendLine instead. Note that the new method always appends the line feed character '\\n' regardless of the system line separator.", replaceWith = @ReplacementHint(expression = "appendLine()", imports = {}))
  public static final Appendable appendln(Appendable app) throws IOException {
    app.getClass();
    Appendable append = app.append(SystemProps.LINE_SEPARATOR);
    // The returned Appendable is checked the same way, since append may return an object other
    // than app.
    append.getClass();
    return append;
  }

  public static final StringBuilder clear(StringBuilder sb) {
    sb.getClass();
    // Setting length 0 keeps the builder's capacity, and the same instance is returned.
    sb.setLength(0);
    return sb;
  }
}

/*
 * Keeps the maximum line span and the maximum current line span in static fields, so every
 * instance and INSTANCE share the same two values; both start at 0 until set.
 */
package unnamed;

public final class LineSpanLimits implements LineSpanProvider {
    public static int maxCurrentLineSpan;
    public static int maxLineSpan;
    public static final LineSpanLimits INSTANCE = new LineSpanLimits();

    @Override // unnamed.LineSpanProvider
    public int getMaxCurrentLineSpan() {
        return maxCurrentLineSpan;
    }

    @Override // unnamed.LineSpanProvider
    public int getMaxLineSpan() {
        return maxLineSpan;
    }

    public void setMaxCurrentLineSpan(int i) {
        maxCurrentLineSpan = i;
    }

    public void setMaxLineSpan(int i) {
        maxLineSpan = i;
    }
}

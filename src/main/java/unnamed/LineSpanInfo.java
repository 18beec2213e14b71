/*
 * Exposes two span maximums: one for the current line and one overall.
 */
package unnamed;

public interface LineSpanInfo {
    int getMaxCurrentLineSpan();

    int getMaxLineSpan();
}

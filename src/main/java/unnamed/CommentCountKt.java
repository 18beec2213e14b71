/*
 * Formats a count as text, capped at 9999, so 12000 gives "9999".
 */
package unnamed;

import kotlin.ranges.RangesKt;

public abstract class CommentCountKt {
    public static final String commentCountAtMost9999(int i) {
        return String.valueOf(RangesKt.coerceAtMost(i, 9999));
    }
}

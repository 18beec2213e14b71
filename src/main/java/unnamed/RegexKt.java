/*
 * Helpers for a regex wrapper. They turn java.util.regex match positions into half-open ranges,
 * and they wrap a Matcher in a match result only when a search or a full match succeeds.
 */
package unnamed;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import kotlin.ranges.RangesKt;

public abstract class RegexKt {
    public static final IntRange _access$range(MatchResult result, int i) {
        // until excludes end, so start 2 and end 5 give the range 2..4.
        return RangesKt.until(result.start(i), result.end(i));
    }

    public static final RegexMatchResult _access$findNext(Matcher matcher, int i, CharSequence sequence) {
        // find(i) resets the matcher and searches from index i; null means no match from there.
        if (!matcher.find(i)) {
            return null;
        }
        return new MatcherMatchResult(matcher, sequence);
    }

    public static final RegexMatchResult _access$matchEntire(Matcher matcher, CharSequence sequence) {
        if (!matcher.matches()) {
            return null;
        }
        return new MatcherMatchResult(matcher, sequence);
    }

    public static final IntRange _access$range(MatchResult result) {
        return RangesKt.until(result.start(), result.end());
    }

    // Combines the values of all flags with a bitwise OR.
    public static final int _access$toInt(Iterable iterable) {
        // An empty iterable gives 0, and flags with values 2 and 8 give 10.
        int i = 0;
        for (FlagEnum flag : (Iterable<FlagEnum>) iterable) {
            i |= flag.getValue();
        }
        return i;
    }
}

/*
 * Finds the next delimiter in a char sequence at or after a start index. It matches either any
 * char of an array or any string of a list, optionally ignoring case, and returns an
 * index-and-length pair, or null when nothing matches.
 */
package unnamed;

import kotlin.text.StringsKt;

import java.util.List;

import kotlin.Pair;

public final class DelimiterFinder implements BiFunction2 {
    public final int mode;
    public final Object delimiters;
    public final boolean ignoreCase;

    public DelimiterFinder(Object delimiters, boolean ignoreCase, int mode) {
        this.mode = mode;
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    // mode 0 searches for any of the delimiter chars, otherwise for any of the delimiter strings;
    // the result pairs the match index with the match length
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                CharSequence charSequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                // indexOfAny gives -1 when nothing matches, hence the >= 0 test; a single-char
                // match is always reported with length 1.
                int index = StringsKt.indexOfAny(charSequence, (char[]) this.delimiters, startIndex, this.ignoreCase);
                return index >= 0 ? PairFactory.to(Integer.valueOf(index), Integer.valueOf(1)) : null;
            }
            default: {
                CharSequence charSequence2 = (CharSequence) obj;
                int startIndex2 = (Integer) obj2;
                // Passing false for last makes findAnyOf take the first match scanning forward;
                // for example ", " found at 4 yields (4, 2).
                Pair match = StringsKt.findAnyOf(charSequence2, (List) this.delimiters, startIndex2, this.ignoreCase, false);
                return match != null ? PairFactory.to(match.getFirst(), Integer.valueOf(((String) match.getSecond()).length())) : null;
            }
        }
    }
}

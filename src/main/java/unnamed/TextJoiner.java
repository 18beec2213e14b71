/*
 * Joins items into a StringBuilder with a separator between neighbours. The two public entry
 * points share appendJoinedIterator and differ only in whether they create the builder or fill one
 * that is passed in.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public abstract class TextJoiner {
    public static final StringBuilder appendJoinedIterator(StringBuilder stringBuilder, Iterator it, String str) {
        try {
            // The first item is appended without a separator, and each later item gets the
            // separator first. An empty iterator leaves the builder unchanged. A null item throws
            // from requireNonNull. Items that are not CharSequences go through toString. For
            // example, "a", 1, "b" with ", " gives "a, 1, b".
            if (it.hasNext()) {
                Object next = it.next();
                Objects.requireNonNull(next);
                ((Appendable) stringBuilder).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    ((Appendable) stringBuilder).append((CharSequence) str);
                    Object next2 = it.next();
                    Objects.requireNonNull(next2);
                    ((Appendable) stringBuilder).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
            return stringBuilder;
        } catch (IOException e) {
            // Appendable declares IOException; a StringBuilder never throws it
            Logger3.log(e);
            return null;
        }
    }

    /**
     * Starts from an empty builder, so an empty iterable yields an empty string.
     */
    public static final String joinToString(Iterable iterable, String str) {
        Iterator it = iterable.iterator();
        StringBuilder sb = new StringBuilder();
        appendJoinedIterator(sb, it, str);
        return sb.toString();
    }

    public static final StringBuilder appendJoined(StringBuilder stringBuilder, Iterable iterable, String str) {
        appendJoinedIterator(stringBuilder, iterable.iterator(), str);
        // Returns the caller's builder directly and does not use the helper's return value.
        return stringBuilder;
    }
}

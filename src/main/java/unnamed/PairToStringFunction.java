/*
 * Formats a StringPair as "name: value", for example name "Host" and value "x" give "Host: x".
 */
package unnamed;

public final class PairToStringFunction implements ValueFunction {
    public static final PairToStringFunction INSTANCE = new PairToStringFunction();

    @Override
    public final Object apply(Object obj) {
        StringPair stringPair = (StringPair) obj;
        int i = MediaFormat2.flags;
        String str = stringPair.name;
        String str2 = stringPair.value;
        // String.valueOf makes a null part count as "null" (length 4); the builder capacity is
        // both lengths plus 2 for ": ", e.g. 4 + 2 + 1 = 7 for "Host: x".
        int length = String.valueOf(str).length();
        int length2 = String.valueOf(str2).length();
        return ComposeHelpers.buildString(new StringBuilder(length + 2 + length2), str, ": ", str2);
    }
}

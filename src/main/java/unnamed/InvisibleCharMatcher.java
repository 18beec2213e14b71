/*
 * Named singleton range matcher whose two character arrays are both empty.
 */
package unnamed;

public final class InvisibleCharMatcher extends CharRangeMatcher2 {
    public static final InvisibleCharMatcher INVISIBLE = new InvisibleCharMatcher("CharMatcher.invisible()", new char[]{}, new char[]{});

    public InvisibleCharMatcher(String str, char[] cArr, char[] cArr2) {
        super(str, cArr, cArr2);
    }
}

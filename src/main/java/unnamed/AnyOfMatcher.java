/*
 * Character matcher for a fixed set of chars. The chars are copied out of the given sequence and
 * sorted once, and membership is then answered by binary search.
 */
package unnamed;

import java.util.Arrays;
import java.util.BitSet;

public final class AnyOfMatcher extends CharMatcher {
    public final char[] chars;

    @Override
    public final void setBits(BitSet bitSet) {
        // Marks each char of the set in the given BitSet; duplicate chars just set the same bit
        // again.
        for (char set : this.chars) {
            bitSet.set(set);
        }
    }

    @Override
    public boolean matches(char c) {
        // Only correct because the constructor sorted the array; duplicates do not affect the
        // result.
        return Arrays.binarySearch(this.chars, c) >= 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CharMatcher.anyOf(\"");
        for (char d : this.chars) {
            sb.append(CharMatcher.showCharacter(d));
        }
        sb.append("\")");
        return sb.toString();
    }

    public AnyOfMatcher(CharSequence sequence) {
        char[] charArray = sequence.toString().toCharArray();
        this.chars = charArray;
        // sorted so that matches() can use a binary search
        Arrays.sort(charArray);
    }

    @Override
    @Deprecated
    public boolean apply(Object obj) {
        // The argument is cast to Character, so passing any other type throws ClassCastException.
        return super.apply((Character) obj);
    }
}

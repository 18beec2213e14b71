/*
 * Split iterator that finds separators one character at a time, testing each character with the
 * supplied matcher.
 */
package unnamed;

public final class CharMatchIterator extends SplitIteratorBase {
    public final AbstractItem matcher;

    public CharMatchIterator(com.google.android.gms.internal.ads.x x, CharSequence charSequence, AbstractItem firstOption) {
        super(x, charSequence);
        this.matcher = firstOption;
    }

    @Override
    public final int findMatchIndex(int start) {
        CharSequence charSequence = this.sequence;
        int length = charSequence.length();
        Assertions.checkPositionIndex(start, length, "index");
        while (start < length) {
            if (this.matcher.matches(charSequence.charAt(start))) {
                return start;
            }
            start += 1;
        }
        // -1 means no character from start to the end of the sequence matched.
        return -1;
    }

    @Override
    public final int nextIndex(int start) {
        // Each separator is exactly one character wide, so the next search begins right after it.
        // For example, a match at 4 resumes at 5.
        return start + 1;
    }
}

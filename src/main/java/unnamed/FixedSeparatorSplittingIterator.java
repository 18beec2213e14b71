/*
 * Locates a fixed text separator in b0 for the inherited splitting logic: separatorStart does a
 * brute-force left-to-right search and separatorEnd adds the separator length to the match
 * position.
 */
package unnamed;

public final class FixedSeparatorSplittingIterator extends com.google.common.base.i {
    public final SearchSeparator searchSeparator;

    public FixedSeparatorSplittingIterator(SearchSeparator searchSeparator, com.google.common.base.j splitter, CharSequence sequence) {
        super(splitter, sequence);
        this.searchSeparator = searchSeparator;
    }

    @Override
    public int separatorEnd(int separatorPosition) {
        return this.searchSeparator.text.length() + separatorPosition;
    }

    @Override
    public int separatorStart(int start) {
        String str = this.searchSeparator.text;
        int length = str.length();
        // Last index where a full match still fits: for b0 "a, b" and separator ", " it is 4 - 2 =
        // 2, the match is found at 1, and separatorEnd then returns 3.
        int length2 = this.b0.length() - length;
        for (int i = start; i <= length2; i++) {
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    break;
                }
                if (this.b0.charAt(i + i2) != str.charAt(i2)) {
                    break;
                }
                i2++;
            }
            if (i2 == length) {
                return i;
            }
        }
        // No full match from start onward; an empty separator instead matches at start itself.
        return -1;
    }
}

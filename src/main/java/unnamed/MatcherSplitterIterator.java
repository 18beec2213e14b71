/*
 * Supplies separator positions from a regex matcher to its superclass, which receives the strategy
 * and input.
 */
package unnamed;

public final class MatcherSplitterIterator extends com.google.common.base.i {
    public final RegexMatcher matcher;

    public MatcherSplitterIterator(com.google.common.base.j strategy, CharSequence input, RegexMatcher matcher) {
        super(strategy, input);
        this.matcher = matcher;
    }

    @Override
    public int separatorEnd(int separatorPosition) {
        return this.matcher.end();
    }

    @Override
    public int separatorStart(int start) {
        RegexMatcher regexMatcher = this.matcher;
        if (regexMatcher.find(start)) {
            return regexMatcher.start();
        }
        return -1;
    }
}

/*
 * Splitting iterator whose separators are single characters found by the owning strategy's
 * matcher. separatorStart searches b0 from the given index, and separatorEnd makes each separator
 * one character long.
 */
package unnamed;

public final class CharMatcherSplitIterator extends com.google.common.base.i {
    public final MatcherSplitStrategy owner;

    public CharMatcherSplitIterator(MatcherSplitStrategy strategy, com.google.common.base.j splitter, CharSequence charSequence) {
        super(splitter, charSequence);
        this.owner = strategy;
    }

    @Override
    public int separatorEnd(int start) {
        return start + 1;
    }

    @Override
    public int separatorStart(int start) {
        return owner.matcher.indexIn(this.b0, start);
    }
}

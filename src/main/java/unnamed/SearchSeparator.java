/*
 * Split strategy holding a fixed separator string; each iterator call returns a new splitting
 * iterator built from itself, the given strategy and the text.
 */
package unnamed;

public final class SearchSeparator implements SplitStrategy {
    public final String separator;

    public SearchSeparator(String separator) {
        this.separator = separator;
    }

    @Override
    public com.google.common.base.i iterator(com.google.common.base.j strategy, CharSequence toSplit) {
        return new FixedSeparatorSplittingIterator(this, strategy, toSplit);
    }
}

/*
 * Splitting strategy that carries a CharMatcher; each iterator call returns a new
 * CharMatcherSplitIterator over the given text, built with this strategy and the splitter.
 */
package unnamed;

import com.google.common.base.CharMatcher;

public final class SplitterStrategyIterable implements SplitStrategy {
    public final CharMatcher matcher;

    public SplitterStrategyIterable(CharMatcher matcher) {
        super();
        this.matcher = matcher;
    }

    @Override
    public com.google.common.base.i iterator(com.google.common.base.j splitter, CharSequence charSequence) {
        return new CharMatcherSplitIterator(this, splitter, charSequence);
    }
}

/*
 * Regex splitting strategy: each call creates a fresh matcher over the input and wraps it, the
 * splitter and the input in a MatcherSplitterIterator.
 */
package unnamed;

public final class RegexSplitStrategy implements SplitStrategy {
    public final PatternWrapper pattern;

    public RegexSplitStrategy(PatternWrapper pattern) {
        this.pattern = pattern;
    }

    @Override
    public com.google.common.base.i iterator(com.google.common.base.j splitter, CharSequence toSplit) {
        // A new matcher per call keeps separate iterations from sharing match state.
        RegexMatcher regexMatcher = this.pattern.matcher(toSplit);
        return new MatcherSplitterIterator(splitter, toSplit, regexMatcher);
    }
}

/*
 * Char range matcher whose shared SINGLE_WIDTH instance is built with empty range start and end
 * arrays, so it lists no ranges.
 */
package unnamed;

public final class SingleWidthCharMatcher extends CharRangeMatcher2 {
	public static final SingleWidthCharMatcher SINGLE_WIDTH =
			new SingleWidthCharMatcher("CharMatcher.singleWidth()", new char[] {}, new char[] {});

	public SingleWidthCharMatcher(String description, char[] rangeStarts, char[] rangeEnds) {
		super(description, rangeStarts, rangeEnds);
	}

}

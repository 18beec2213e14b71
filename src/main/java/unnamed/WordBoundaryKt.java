/*
 * Finds the word end or word start around an offset using the iterator's boundary helpers. If a
 * helper returns -1, the offset itself is returned.
 */
package unnamed;

public abstract class WordBoundaryKt {
    public static final int getWordEnd(WordBoundaryIterator iterator, int offset) {
        WordBoundaryIterator $this$getWordEnd = iterator;
        int n = offset;
        // If the next boundary comes after punctuation, the punctuation's end is used; otherwise
        // the next word end across two word boundaries is used.
        int nextPrevWordEnd = $this$getWordEnd.isAfterPunctuation($this$getWordEnd.nextBoundary(n)) ? $this$getWordEnd.getPunctuationEnd(n) : $this$getWordEnd.getNextWordEndOnTwoWordBoundary(n);
        return nextPrevWordEnd == -1 ? n : nextPrevWordEnd;
    }

    public static final int getWordStart(WordBoundaryIterator iterator, int offset) {
        WordBoundaryIterator $this$getWordStart = iterator;
        int n = offset;
        // This mirrors getWordEnd: punctuation at the previous boundary gives its beginning;
        // otherwise the previous word beginning is used.
        int nextPrevWordStart = $this$getWordStart.isOnPunctuation($this$getWordStart.prevBoundary(n)) ? $this$getWordStart.getPunctuationBeginning(n) : $this$getWordStart.getPrevWordBeginningOnTwoWordsBoundary(n);
        return nextPrevWordStart == -1 ? n : nextPrevWordStart;
    }
}

/*
 * Singleton factory. atMost rejects negative page counts through Preconditions and wraps valid
 * ones in a PageOffsetCalculator.
 */
package unnamed;

public final class PageCountFactory {
    public static final PageCountFactory INSTANCE = new PageCountFactory();

    public final PagerSnapFlingParams atMost(int pages) {
        boolean valid = false;
        // Zero is accepted; only values such as -1 reach the throw.
        if (pages >= 0) {
            valid = true;
        }
        if (!valid) {
            Preconditions.throwIllegalArgumentException("pages should be greater than or equal to 0. You have used " + pages + '.');
        }
        return new PageOffsetCalculator(pages);
    }
}

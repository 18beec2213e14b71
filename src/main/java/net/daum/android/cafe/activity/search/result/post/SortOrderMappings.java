/*
 * Builds a table indexed by SortOrder ordinal that gives Accuracy 1, Recommend 2, Comment 3 and
 * Timely 4; a constant not listed reads 0.
 */
package net.daum.android.cafe.activity.search.result.post;

public abstract class SortOrderMappings {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length, so each ordinal is a valid index, and any slot no statement
        // sets keeps the array default 0.
        int[] mapping = new int[IntegratedPostSearchFilter.SortOrder.values().length];
        try {
            mapping[IntegratedPostSearchFilter.SortOrder.Accuracy.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave it unmapped
        }
        // Each constant has its own try, so a NoSuchFieldError for one still leaves the others
        // mapped.
        try {
            mapping[IntegratedPostSearchFilter.SortOrder.Recommend.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[IntegratedPostSearchFilter.SortOrder.Comment.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[IntegratedPostSearchFilter.SortOrder.Timely.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}

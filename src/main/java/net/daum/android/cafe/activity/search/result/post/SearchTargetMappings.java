/*
 * Builds a table indexed by SearchTarget ordinal in which Cafe reads 1 and every other target
 * reads 0, so code can switch on a small int.
 */
package net.daum.android.cafe.activity.search.result.post;

public abstract class SearchTargetMappings {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[IntegratedPostSearchFilter.SearchTarget.values().length];
        try {
            mapping[IntegratedPostSearchFilter.SearchTarget.Cafe.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave it unmapped
        }
        $EnumSwitchMapping$0 = mapping;
    }
}

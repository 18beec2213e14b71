/*
 * Builds the FilterInfo for the ORIGINAL filter: one attributed filter with id "1" of type
 * STR_BASIC, given null attributes, and a chain entry "1" whose array names filter "1" and
 * STR_ORIGINAL.
 */
package net.daum.mf.imagefilter.filterChain;

import net.daum.mf.imagefilter.FilterName;
import net.daum.mf.imagefilter.loader.FilterInfo;

public class BasicFilterChain {
    public static FilterInfo getFilterInfo() {
        FilterInfo filterInfo = new FilterInfo(FilterName.ORIGINAL);

        filterInfo.addAttributedFilter("1", FilterConstant.STR_BASIC, null);
        filterInfo.addFilterChain("1", null, new String[] {"1", FilterConstant.STR_ORIGINAL});

        return filterInfo;
    }
}

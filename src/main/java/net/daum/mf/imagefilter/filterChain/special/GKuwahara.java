/*
 * Describes the "GKuwahara" effect as one filter with radius, sharpness and sector count, run by a
 * single chain whose only step pairs filter 1 with STR_ORIGINAL.
 */
package net.daum.mf.imagefilter.filterChain.special;

import static net.daum.mf.imagefilter.filterChain.FilterConstant.*;

import net.daum.mf.imagefilter.loader.FilterInfo;

public class GKuwahara
{
	public static FilterInfo getFilterInfo()
	{
		FilterInfo info = new FilterInfo("GKuwahara");
		
		info.addAttributedFilter("1", STR_GKUWAHARA, new String[]{"radius", "5","sharpness", "8.0", "sectorCount", "8"});
		info.addFilterChain("1", null, new String[]{"1", STR_ORIGINAL});
		
		return info;
	}

}

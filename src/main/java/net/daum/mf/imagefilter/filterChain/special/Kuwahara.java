/*
 * Describes the "Kuwahara" effect as one filter with only a radius parameter, run by a single
 * chain whose only step pairs filter 1 with STR_ORIGINAL.
 */
package net.daum.mf.imagefilter.filterChain.special;

import static net.daum.mf.imagefilter.filterChain.FilterConstant.*;

import net.daum.mf.imagefilter.loader.FilterInfo;

public class Kuwahara
{
	public static FilterInfo getFilterInfo()
	{
		FilterInfo info = new FilterInfo("Kuwahara");
		
		info.addAttributedFilter("1", STR_KUWAHARA, new String[]{"radius", "5"});
		info.addFilterChain("1", null, new String[]{"1", STR_ORIGINAL});
		
		return info;
	}

}

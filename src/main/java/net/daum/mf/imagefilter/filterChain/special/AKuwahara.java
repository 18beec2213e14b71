/*
 * Builds the description of the "AKuwahara" effect. Five numbered filters are registered, each
 * with its parameters given as flat name/value string pairs. A filter chain and a blend chain then
 * refer to those filters by id.
 */
package net.daum.mf.imagefilter.filterChain.special;

import static net.daum.mf.imagefilter.filterChain.FilterConstant.*;

import net.daum.mf.imagefilter.loader.FilterInfo;

public class AKuwahara
{
	public static FilterInfo getFilterInfo()
	{
		FilterInfo info = new FilterInfo("AKuwahara");
		
		info.addAttributedFilter("1", STR_STRUCTURETENSOR, new String[]{});
		// The two blur passes differ only in which offset multiplier is 1.0, so each pass runs
		// along one axis.
		info.addAttributedFilter("2", STR_SEPARABLEGAUSSIANBLUR, new String[]{"radius", "6.0", "offsetMultiplierX", "1.0", "offsetMultiplierY", "0.0"});
		info.addAttributedFilter("3", STR_SEPARABLEGAUSSIANBLUR, new String[]{"radius", "6.0", "offsetMultiplierX", "0.0", "offsetMultiplierY", "1.0"});
		info.addAttributedFilter("4", STR_DIRECTIONINFO, new String[]{});
		info.addAttributedFilter("5", STR_AKUWAHARA, new String[]{"blendImage","blendImage", "radius", "5.0", "sharpness", "8.0", "sectorCount", "8"});
		
		info.addFilterChain("1", null, new String[]{"1", STR_ORIGINAL, "2", STR_FILTEREDRESULT, "3", STR_FILTEREDRESULT, "4", STR_FILTEREDRESULT});
		info.addBlendChain("2", "5", new String[]{"1", STR_ORIGINAL, "1", STR_FILTEREDRESULT});
		
		

		return info;
	}

}

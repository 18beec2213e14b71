package net.daum.mf.imagefilter.filterChain.Portrait;

import static net.daum.mf.imagefilter.filterChain.FilterConstant.*;

import net.daum.mf.imagefilter.FilterName;
import net.daum.mf.imagefilter.loader.FilterInfo;

/**
 * Filter P02: skin smoothed by a surface blur, a little brighter. The chain's original settings are not in the sources; this look is
 * composed from the library's own shaders after the filter's group, in the form of the chains
 * that are there (Vintage_04, Surfaceblur_01/02).
 */
public class Portrait_02
{
	public static FilterInfo getFilterInfo()
	{
		FilterInfo info = new FilterInfo(FilterName.P02);

		info.addAttributedFilter("1", STR_SURFACEBLUR, new String[] { "radius", "3", "threshold", "10" });
		info.addAttributedFilter("2", STR_BRIGHTNESS, new String[] { "brightness", "15" });

		info.addFilterChain("1", null, new String[] { "1", STR_ORIGINAL, "2", STR_FILTEREDRESULT });

		return info;
	}
}

package net.daum.mf.imagefilter.filterChain.Portrait;

import static net.daum.mf.imagefilter.filterChain.FilterConstant.*;

import net.daum.mf.imagefilter.FilterName;
import net.daum.mf.imagefilter.loader.FilterInfo;

/**
 * Filter P01: a warm, lighter skin tone. The chain's original settings are not in the sources; this look is
 * composed from the library's own shaders after the filter's group, in the form of the chains
 * that are there (Vintage_04, Surfaceblur_01/02).
 */
public class Portrait_01
{
	public static FilterInfo getFilterInfo()
	{
		FilterInfo info = new FilterInfo(FilterName.P01);

		info.addAttributedFilter("1", STR_BRIGHTNESS, new String[] { "brightness", "10" });
		info.addAttributedFilter("2", STR_CONTRAST, new String[] { "contrast", "-10" });
		info.addAttributedFilter("3", STR_COLORBALANCE, new String[] { "tone", "mid", "red", "10", "green", "0", "blue", "-10" });

		info.addFilterChain("1", null, new String[] { "1", STR_ORIGINAL, "2", STR_FILTEREDRESULT, "3", STR_FILTEREDRESULT });

		return info;
	}
}

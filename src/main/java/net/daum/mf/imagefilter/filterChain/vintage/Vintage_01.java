package net.daum.mf.imagefilter.filterChain.vintage;

import static net.daum.mf.imagefilter.filterChain.FilterConstant.*;

import net.daum.mf.imagefilter.FilterName;
import net.daum.mf.imagefilter.loader.FilterInfo;

/**
 * Filter V01: faded sepia-like warmth. The chain's original settings are not in the sources; this look is
 * composed from the library's own shaders after the filter's group, in the form of the chains
 * that are there (Vintage_04, Surfaceblur_01/02).
 */
public class Vintage_01
{
	public static FilterInfo getFilterInfo()
	{
		FilterInfo info = new FilterInfo(FilterName.V01);

		info.addAttributedFilter("1", STR_SATURATION, new String[] { "saturation", "-40" });
		info.addAttributedFilter("2", STR_COLORBALANCE, new String[] { "tone", "mid", "red", "15", "green", "5", "blue", "-20" });
		info.addAttributedFilter("3", STR_CONTRAST, new String[] { "contrast", "-10" });

		info.addFilterChain("1", null, new String[] { "1", STR_ORIGINAL, "2", STR_FILTEREDRESULT, "3", STR_FILTEREDRESULT });

		return info;
	}
}

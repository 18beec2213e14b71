package net.daum.mf.imagefilter.filterChain.Gorgeous;

import static net.daum.mf.imagefilter.filterChain.FilterConstant.*;

import net.daum.mf.imagefilter.FilterName;
import net.daum.mf.imagefilter.loader.FilterInfo;

/**
 * Filter G08: bright, saturated, cool highlights. The chain's original settings are not in the sources; this look is
 * composed from the library's own shaders after the filter's group, in the form of the chains
 * that are there (Vintage_04, Surfaceblur_01/02).
 */
public class Gorgeous_08
{
	public static FilterInfo getFilterInfo()
	{
		FilterInfo info = new FilterInfo(FilterName.G08);

		info.addAttributedFilter("1", STR_BRIGHTNESS, new String[] { "brightness", "15" });
		info.addAttributedFilter("2", STR_SATURATION, new String[] { "saturation", "25" });
		info.addAttributedFilter("3", STR_COLORBALANCE, new String[] { "tone", "highlight", "red", "0", "green", "0", "blue", "15" });

		info.addFilterChain("1", null, new String[] { "1", STR_ORIGINAL, "2", STR_FILTEREDRESULT, "3", STR_FILTEREDRESULT });

		return info;
	}
}

package net.daum.mf.imagefilter.filterChain.vintage;

import static net.daum.mf.imagefilter.filterChain.FilterConstant.*;

import net.daum.mf.imagefilter.FilterName;
import net.daum.mf.imagefilter.loader.FilterInfo;

/**
 * Filter V05: teal shadows and warm highlights. The chain's original settings are not in the sources; this look is
 * composed from the library's own shaders after the filter's group, in the form of the chains
 * that are there (Vintage_04, Surfaceblur_01/02).
 */
public class Vintage_05
{
	public static FilterInfo getFilterInfo()
	{
		FilterInfo info = new FilterInfo(FilterName.V05);

		info.addAttributedFilter("1", STR_SATURATION, new String[] { "saturation", "-30" });
		info.addAttributedFilter("2", STR_COLORBALANCE, new String[] { "tone", "shadow", "red", "0", "green", "10", "blue", "20" });
		info.addAttributedFilter("3", STR_COLORBALANCE, new String[] { "tone", "highlight", "red", "15", "green", "0", "blue", "0" });
		info.addAttributedFilter("4", STR_BRIGHTNESS, new String[] { "brightness", "5" });

		info.addFilterChain("1", null, new String[] { "1", STR_ORIGINAL, "2", STR_FILTEREDRESULT, "3", STR_FILTEREDRESULT, "4", STR_FILTEREDRESULT });

		return info;
	}
}

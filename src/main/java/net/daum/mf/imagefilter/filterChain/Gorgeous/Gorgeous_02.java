package net.daum.mf.imagefilter.filterChain.Gorgeous;

import static net.daum.mf.imagefilter.filterChain.FilterConstant.*;

import net.daum.mf.imagefilter.FilterName;
import net.daum.mf.imagefilter.loader.FilterInfo;

/**
 * Filter G02: vibrant and brighter. The chain's original settings are not in the sources; this look is
 * composed from the library's own shaders after the filter's group, in the form of the chains
 * that are there (Vintage_04, Surfaceblur_01/02).
 */
public class Gorgeous_02
{
	public static FilterInfo getFilterInfo()
	{
		FilterInfo info = new FilterInfo(FilterName.G02);

		info.addAttributedFilter("1", STR_VIBRANCE, new String[] { "vibrance", "0.5" });
		info.addAttributedFilter("2", STR_BRIGHTNESS, new String[] { "brightness", "10" });

		info.addFilterChain("1", null, new String[] { "1", STR_ORIGINAL, "2", STR_FILTEREDRESULT });

		return info;
	}
}

package net.daum.mf.imagefilter.filterChain.Gorgeous;

import static net.daum.mf.imagefilter.filterChain.FilterConstant.*;

import net.daum.mf.imagefilter.FilterName;
import net.daum.mf.imagefilter.loader.FilterInfo;

/**
 * Filter G06: strong contrast and vibrance. The chain's original settings are not in the sources; this look is
 * composed from the library's own shaders after the filter's group, in the form of the chains
 * that are there (Vintage_04, Surfaceblur_01/02).
 */
public class Gorgeous_06
{
	public static FilterInfo getFilterInfo()
	{
		FilterInfo info = new FilterInfo(FilterName.G06);

		info.addAttributedFilter("1", STR_CONTRAST, new String[] { "contrast", "25" });
		info.addAttributedFilter("2", STR_GAMMA, new String[] { "gamma", "0.9" });
		info.addAttributedFilter("3", STR_VIBRANCE, new String[] { "vibrance", "0.3" });

		info.addFilterChain("1", null, new String[] { "1", STR_ORIGINAL, "2", STR_FILTEREDRESULT, "3", STR_FILTEREDRESULT });

		return info;
	}
}

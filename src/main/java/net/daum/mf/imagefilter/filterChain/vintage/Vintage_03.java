package net.daum.mf.imagefilter.filterChain.vintage;

import static net.daum.mf.imagefilter.filterChain.FilterConstant.*;

import net.daum.mf.imagefilter.FilterName;
import net.daum.mf.imagefilter.loader.FilterInfo;

/**
 * Filter V03: an old print: desaturated, multiplied with a paper tone. The chain's original settings are not in the sources; this look is
 * composed from the library's own shaders after the filter's group, in the form of the chains
 * that are there (Vintage_04, Surfaceblur_01/02).
 */
public class Vintage_03
{
	public static FilterInfo getFilterInfo()
	{
		FilterInfo info = new FilterInfo(FilterName.V03);

		info.addAttributedFilter("1", STR_SATURATION, new String[] { "saturation", "-70" });
		info.addAttributedFilter("2", STR_MULTIPLY, new String[] { "blendImagePattern", "0xFFE0C8A0", "alpha", "0.5" });

		info.addFilterChain("1", null, new String[] { "1", STR_ORIGINAL });
		info.addBlendChain("2", "2", new String[] { "1", STR_FILTEREDRESULT });

		return info;
	}
}

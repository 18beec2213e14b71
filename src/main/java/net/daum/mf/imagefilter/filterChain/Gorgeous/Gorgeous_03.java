package net.daum.mf.imagefilter.filterChain.Gorgeous;

import static net.daum.mf.imagefilter.filterChain.FilterConstant.*;

import net.daum.mf.imagefilter.FilterName;
import net.daum.mf.imagefilter.loader.FilterInfo;

/**
 * Filter G03: saturated, the image soft-lit by itself. The chain's original settings are not in the sources; this look is
 * composed from the library's own shaders after the filter's group, in the form of the chains
 * that are there (Vintage_04, Surfaceblur_01/02).
 */
public class Gorgeous_03
{
	public static FilterInfo getFilterInfo()
	{
		FilterInfo info = new FilterInfo(FilterName.G03);

		info.addAttributedFilter("1", STR_SATURATION, new String[] { "saturation", "20" });
		info.addAttributedFilter("2", STR_SOFTLIGHT, new String[] { "blendImage", "blendImage", "alpha", "0.5" });

		info.addFilterChain("1", null, new String[] { "1", STR_ORIGINAL });
		info.addFilterChain("2", null, new String[] { "1", STR_ORIGINAL });
		info.addBlendChain("3", "2", new String[] { "1", STR_FILTEREDRESULT, "2", STR_FILTEREDRESULT });

		return info;
	}
}

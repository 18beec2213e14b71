package net.daum.mf.imagefilter.filterChain.Scenery;

import static net.daum.mf.imagefilter.filterChain.FilterConstant.*;

import net.daum.mf.imagefilter.FilterName;
import net.daum.mf.imagefilter.loader.FilterInfo;

/**
 * Filter S03: deeper contrast, the image overlaid on itself. The chain's original settings are not in the sources; this look is
 * composed from the library's own shaders after the filter's group, in the form of the chains
 * that are there (Vintage_04, Surfaceblur_01/02).
 */
public class Scenery_03
{
	public static FilterInfo getFilterInfo()
	{
		FilterInfo info = new FilterInfo(FilterName.S03);

		info.addAttributedFilter("1", STR_CONTRAST, new String[] { "contrast", "20" });
		info.addAttributedFilter("2", STR_GAMMA, new String[] { "gamma", "1.1" });
		info.addAttributedFilter("3", STR_OVERLAY, new String[] { "blendImage", "blendImage", "alpha", "0.3" });

		info.addFilterChain("1", null, new String[] { "1", STR_ORIGINAL, "2", STR_FILTEREDRESULT });
		info.addFilterChain("2", null, new String[] { "1", STR_ORIGINAL, "2", STR_FILTEREDRESULT });
		info.addBlendChain("3", "3", new String[] { "1", STR_FILTEREDRESULT, "2", STR_FILTEREDRESULT });

		return info;
	}
}

package net.daum.mf.imagefilter.filterChain.vintage;

import static net.daum.mf.imagefilter.filterChain.FilterConstant.*;

import net.daum.mf.imagefilter.FilterName;
import net.daum.mf.imagefilter.loader.FilterInfo;

/**
 * Filter V06: washed-out colours with lifted blue-black shadows. The chain's original settings are not in the sources; this look is
 * composed from the library's own shaders after the filter's group, in the form of the chains
 * that are there (Vintage_04, Surfaceblur_01/02).
 */
public class Vintage_06
{
	public static FilterInfo getFilterInfo()
	{
		FilterInfo info = new FilterInfo(FilterName.V06);

		info.addAttributedFilter("1", STR_GAMMA, new String[] { "gamma", "1.2" });
		info.addAttributedFilter("2", STR_SATURATION, new String[] { "saturation", "-50" });
		info.addAttributedFilter("3", STR_SCREEN, new String[] { "blendImagePattern", "0xFF1E1E3C", "alpha", "0.4" });

		info.addFilterChain("1", null, new String[] { "1", STR_ORIGINAL, "2", STR_FILTEREDRESULT });
		info.addBlendChain("2", "3", new String[] { "1", STR_FILTEREDRESULT });

		return info;
	}
}

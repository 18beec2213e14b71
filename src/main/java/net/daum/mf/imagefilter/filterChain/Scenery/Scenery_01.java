package net.daum.mf.imagefilter.filterChain.Scenery;

import static net.daum.mf.imagefilter.filterChain.FilterConstant.*;

import net.daum.mf.imagefilter.FilterName;
import net.daum.mf.imagefilter.loader.FilterInfo;

/**
 * Filter S01: vivid colour and contrast. The chain's original settings are not in the sources; this look is
 * composed from the library's own shaders after the filter's group, in the form of the chains
 * that are there (Vintage_04, Surfaceblur_01/02).
 */
public class Scenery_01
{
	public static FilterInfo getFilterInfo()
	{
		FilterInfo info = new FilterInfo(FilterName.S01);

		info.addAttributedFilter("1", STR_VIBRANCE, new String[] { "vibrance", "0.4" });
		info.addAttributedFilter("2", STR_CONTRAST, new String[] { "contrast", "10" });

		info.addFilterChain("1", null, new String[] { "1", STR_ORIGINAL, "2", STR_FILTEREDRESULT });

		return info;
	}
}

package net.daum.mf.imagefilter.filterChain.Gorgeous;

import static net.daum.mf.imagefilter.filterChain.FilterConstant.*;

import net.daum.mf.imagefilter.FilterName;
import net.daum.mf.imagefilter.loader.FilterInfo;

/**
 * Filter G01: rich colour and contrast. The chain's original settings are not in the sources; this look is
 * composed from the library's own shaders after the filter's group, in the form of the chains
 * that are there (Vintage_04, Surfaceblur_01/02).
 */
public class Gorgeous_01
{
	public static FilterInfo getFilterInfo()
	{
		FilterInfo info = new FilterInfo(FilterName.G01);

		info.addAttributedFilter("1", STR_SATURATION, new String[] { "saturation", "30" });
		info.addAttributedFilter("2", STR_CONTRAST, new String[] { "contrast", "15" });

		info.addFilterChain("1", null, new String[] { "1", STR_ORIGINAL, "2", STR_FILTEREDRESULT });

		return info;
	}
}

package net.daum.mf.imagefilter.filterChain.Gorgeous;

import static net.daum.mf.imagefilter.filterChain.FilterConstant.*;

import net.daum.mf.imagefilter.FilterName;
import net.daum.mf.imagefilter.loader.FilterInfo;

/**
 * Filter G07: a violet screen tint. The chain's original settings are not in the sources; this look is
 * composed from the library's own shaders after the filter's group, in the form of the chains
 * that are there (Vintage_04, Surfaceblur_01/02).
 */
public class Gorgeous_07
{
	public static FilterInfo getFilterInfo()
	{
		FilterInfo info = new FilterInfo(FilterName.G07);

		info.addAttributedFilter("1", STR_CONTRAST, new String[] { "contrast", "10" });
		info.addAttributedFilter("2", STR_SCREEN, new String[] { "blendImagePattern", "0xFF402060", "alpha", "0.3" });

		info.addFilterChain("1", null, new String[] { "1", STR_ORIGINAL });
		info.addBlendChain("2", "2", new String[] { "1", STR_FILTEREDRESULT });

		return info;
	}
}

package net.daum.mf.imagefilter.filterChain.Portrait;

import static net.daum.mf.imagefilter.filterChain.FilterConstant.*;

import net.daum.mf.imagefilter.FilterName;
import net.daum.mf.imagefilter.loader.FilterInfo;

/**
 * Filter P03: muted colours under a soft pink glow. The chain's original settings are not in the sources; this look is
 * composed from the library's own shaders after the filter's group, in the form of the chains
 * that are there (Vintage_04, Surfaceblur_01/02).
 */
public class Portrait_03
{
	public static FilterInfo getFilterInfo()
	{
		FilterInfo info = new FilterInfo(FilterName.P03);

		info.addAttributedFilter("1", STR_SATURATION, new String[] { "saturation", "-20" });
		info.addAttributedFilter("2", STR_BRIGHTNESS, new String[] { "brightness", "10" });
		info.addAttributedFilter("3", STR_SCREEN, new String[] { "blendImagePattern", "0xFFFFE0D0", "alpha", "0.15" });

		info.addFilterChain("1", null, new String[] { "1", STR_ORIGINAL, "2", STR_FILTEREDRESULT });
		info.addBlendChain("2", "3", new String[] { "1", STR_FILTEREDRESULT });

		return info;
	}
}

package net.daum.mf.imagefilter.filterChain.Scenery;

import static net.daum.mf.imagefilter.filterChain.FilterConstant.*;

import net.daum.mf.imagefilter.FilterName;
import net.daum.mf.imagefilter.loader.FilterInfo;

/**
 * Filter S04: warm sunset tones. The chain's original settings are not in the sources; this look is
 * composed from the library's own shaders after the filter's group, in the form of the chains
 * that are there (Vintage_04, Surfaceblur_01/02).
 */
public class Scenery_04
{
	public static FilterInfo getFilterInfo()
	{
		FilterInfo info = new FilterInfo(FilterName.S04);

		info.addAttributedFilter("1", STR_COLORBALANCE, new String[] { "tone", "mid", "red", "15", "green", "5", "blue", "-15" });
		info.addAttributedFilter("2", STR_SATURATION, new String[] { "saturation", "10" });
		info.addAttributedFilter("3", STR_MULTIPLY, new String[] { "blendImagePattern", "0xFFFFD9A0", "alpha", "0.2" });

		info.addFilterChain("1", null, new String[] { "1", STR_ORIGINAL, "2", STR_FILTEREDRESULT });
		info.addBlendChain("2", "3", new String[] { "1", STR_FILTEREDRESULT });

		return info;
	}
}

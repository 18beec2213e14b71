/*
 * Builds the FilterName.B02 description. One chain applies saturation, brightness, contrast and
 * surface blur in that order. Two screen blend chains follow, each with a fixed pattern value and
 * its own alpha.
 */
package net.daum.mf.imagefilter.filterChain.surfaceBlur;

import static net.daum.mf.imagefilter.filterChain.FilterConstant.*;

import net.daum.mf.imagefilter.FilterName;
import net.daum.mf.imagefilter.loader.FilterInfo;

public class Surfaceblur_02 
{
	public static FilterInfo getFilterInfo()
	{
		FilterInfo info = new FilterInfo(FilterName.B02);
		
		info.addAttributedFilter("1", STR_SATURATION, new String[] { "saturation", "-30" });
		info.addAttributedFilter("2", STR_BRIGHTNESS, new String[] { "brightness", "20" });
		info.addAttributedFilter("3", STR_CONTRAST, new String[] { "contrast", "10" });
		info.addAttributedFilter("4", STR_SURFACEBLUR, new String[] { "radius", "3", "threshold", "14" });
		
		// The blendImagePattern values are passed as hex strings; filters 5 and 6 differ only in
		// pattern and alpha.
		info.addAttributedFilter("5", STR_SCREEN, new String[] {"blendImagePattern", "0xFF643C0A", "alpha", "0.2" });
		info.addAttributedFilter("6", STR_SCREEN, new String[] {"blendImagePattern", "0xFF192D73", "alpha", "0.5" });
		info.addFilterChain("1", null, new String[] {"1", STR_ORIGINAL, "2", STR_FILTEREDRESULT, "3", STR_FILTEREDRESULT, "4", STR_FILTEREDRESULT });
		
		info.addBlendChain("2", "5", new String[] {"1", STR_FILTEREDRESULT });
		// Chain 3 takes chain 2's filtered result, so the two screen blends stack in order after
		// chain 1.
		info.addBlendChain("3", "6", new String[] {"2", STR_FILTEREDRESULT });

		return info;
	}
}

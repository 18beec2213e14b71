/*
 * Builds the FilterName.B01 description from six filters registered by id. Two chains with the
 * same four tone and surface-blur steps come first. A blend chain then combines their results
 * through filter 5, and a final chain adds the saturation filter.
 */
package net.daum.mf.imagefilter.filterChain.surfaceBlur;

import static net.daum.mf.imagefilter.filterChain.FilterConstant.*;

import net.daum.mf.imagefilter.FilterName;
import net.daum.mf.imagefilter.loader.FilterInfo;

public class Surfaceblur_01 
{
	public static FilterInfo getFilterInfo()
	{
		FilterInfo info = new FilterInfo(FilterName.B01);
		
		info.addAttributedFilter("1", STR_BRIGHTNESS, new String[] { "brightness", "10" });
		info.addAttributedFilter("2", STR_CONTRAST, new String[] { "contrast", "10" });
		info.addAttributedFilter("3", STR_COLORBALANCE, new String[] {"tone", "mid", "red", "-40", "green", "-10", "blue", "15" });
		info.addAttributedFilter("4", STR_SURFACEBLUR, new String[] { "radius", "3", "threshold", "5" });
		info.addAttributedFilter("5", STR_SOFTLIGHT, new String[] { "blendImage", "blendImage", "alpha", "0.3"});
		info.addAttributedFilter("6", STR_SATURATION, new String[] { "saturation", "-10"});
		
		info.addFilterChain("1", null, new String[] {"1", STR_ORIGINAL, "2", STR_FILTEREDRESULT, "3", STR_FILTEREDRESULT, "4", STR_FILTEREDRESULT});
		info.addFilterChain("2", null, new String[] {"1", STR_ORIGINAL, "2", STR_FILTEREDRESULT, "3", STR_FILTEREDRESULT, "4", STR_FILTEREDRESULT});
		
		// Blend chain 3 gives filter 5 the filtered results of chains 1 and 2.
		info.addBlendChain("3", "5", new String[] {"1", STR_FILTEREDRESULT, "2", STR_FILTEREDRESULT });
		// The second argument is the id of blend chain 3, not a filter id; filter 6 is this
		// chain's only step.
		info.addFilterChain("4", "3", new String[] { "6", STR_FILTEREDRESULT});

		return info;
	}
}

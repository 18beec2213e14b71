/*
 * Exception that records the ad network, creative type and ad format for which no adapter was
 * found. toGfpError turns these into an internal-error GfpError whose message names the kind of
 * adapter that is missing.
 */
package com.naver.gfpsdk.internal;

import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpErrorType;

public class AdapterNotFoundException extends Exception {
	public final AdNetwork request;
	public final CreativeType adapterType;
	public final AdType2 adFormat;

	public AdapterNotFoundException(AdNetwork request, CreativeType adapterType, AdType2 adFormat) {
		this.request = request;
		this.adapterType = adapterType;
		this.adFormat = adFormat;
	}
	public CreativeType getAdapterType() {
		return adapterType;
	}

	public GfpError toGfpError() {
		String gfpErrorMessage;
		// Ad format is checked first, so rewarded and interstitial formats get their own message
		// whatever adapterType holds.
		if (adFormat == AdType2.REWARDED) {
			gfpErrorMessage = "GFP_NOT_FOUND_REWARDED_ADAPTER";
		} else if (adFormat == AdType2.INTERSTITIAL) {
			gfpErrorMessage = "GFP_NOT_FOUND_INTERSTITIAL_ADAPTER";
		} else {
			// This default stays when adapterType matches none of the four cases below. A null
			// adapterType makes the switch throw NullPointerException.
			gfpErrorMessage = "GFP_NOT_FOUND_UNKNOWN_ADAPTER";
			switch (adapterType) {
				case BANNER:
					gfpErrorMessage = "GFP_NOT_FOUND_BANNER_ADAPTER";
					break;
				case VIDEO:
					gfpErrorMessage = "GFP_NOT_FOUND_VIDEO_ADAPTER";
					break;
				case NATIVE:
					gfpErrorMessage = "GFP_NOT_FOUND_NATIVE_ADAPTER";
					break;
				case COMBINED:
					gfpErrorMessage = "GFP_NOT_FOUND_COMBINED_ADAPTER";
					break;
			}
		}
		return GfpError.invoke(GfpErrorType.INTERNAL_ERROR, gfpErrorMessage, getMessage());
	}

	public AdType2 getAdFormat() {
		return adFormat;
	}

	public AdNetwork getRequest() {
		return request;
	}
}

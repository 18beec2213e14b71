/*
 * Selects a URL-specific ImageMatcher. create classifies the stored URL through ImageType and
 * returns the matcher for that kind, or NoImageMatcher for anything else. This lets callers such
 * as ImageUtil rewrite sizes or compare URLs without knowing each URL format. Every create call
 * builds a new matcher.
 */
package net.daum.android.cafe.image;

import net.daum.android.cafe.image.matcher.ImageMatcher;
import net.daum.android.cafe.image.matcher.NoImageMatcher;
import net.daum.android.cafe.image.matcher.OldUfImageMatcher;
import net.daum.android.cafe.image.matcher.PdsImageMatcher;
import net.daum.android.cafe.image.matcher.Tenth2ImageMatcher;
import net.daum.android.cafe.image.matcher.Tenth2ThumbImageMatcher;
import net.daum.android.cafe.image.matcher.UFNewImageMatcher;
import net.daum.android.cafe.image.matcher.UfCdnMobileOriginalImageMatcher;
import net.daum.android.cafe.image.matcher.UfCdnMobileThumbImageMatcher;
import net.daum.android.cafe.image.matcher.UfCdnOriginalImageMatcher;

public class ImageMatcherFactory {
	private String imageUrl;

	public ImageMatcherFactory(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	/**
	 * ImageType decides the kind of URL (first matching pattern wins); each kind has its matcher
	 * here, named like the ImageType entry.
	 */
	public ImageMatcher create() {
		ImageType imageType = ImageType.Companion.getType(imageUrl);
		switch (imageType) {
			case UF_CDN_MOBILE_THUMB:
				return new UfCdnMobileThumbImageMatcher(imageUrl);
			case UF_CDN_MOBILE_ORIGINAL:
				return new UfCdnMobileOriginalImageMatcher(imageUrl);
			case UF_CDN_ORIGINAL:
				return new UfCdnOriginalImageMatcher(imageUrl);
			case PDS:
				return new PdsImageMatcher(imageUrl);
			case OLD_UF:
				return new OldUfImageMatcher(imageUrl);
			case UF_NEW_PATTERN:
				return new UFNewImageMatcher(imageUrl);
			case TENTH2_THUMB_PATTERN:
				return new Tenth2ThumbImageMatcher(imageUrl);
			case TENTH2_PATTERN:
				return new Tenth2ImageMatcher(imageUrl);
			// Covers every ImageType value not listed above, so a new ImageType entry falls to
			// NoImageMatcher until a case is added here.
			default:
				return new NoImageMatcher(imageUrl);
		}
	}
}

package net.daum.android.cafe.image;

import net.daum.android.cafe.image.matcher.ImageMatcher;

public class ImageMatcherFactory {
	private String imageUrl;

	public ImageMatcherFactory(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public ImageMatcher create() {
		ImageType imageType = ImageType.getType(imageUrl);
		return imageType.create(imageUrl);
	}
}

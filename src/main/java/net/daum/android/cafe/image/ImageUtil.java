/*
 * Static helpers over post HTML and image URLs. Tag matchers extract, test for or strip image URLs
 * in content. Per-URL work, such as size conversion, original detection and URL comparison, goes
 * through a matcher chosen by ImageMatcherFactory. Two helpers build thumbnail-service URLs by
 * encoding the source URL into an fname query parameter.
 */
package net.daum.android.cafe.image;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.image.matcher.DefaultImageTagMatcher;
import net.daum.android.cafe.image.matcher.ImageMatcher;
import net.daum.android.cafe.image.matcher.LazyLoadedImageTagMatcher;
import net.daum.android.cafe.util.CafeStringUtil;

public class ImageUtil {

	/**
	 * cafe thumbnail prefix
	 */
	public static final String THUMBNAIL_ALVOLO_PREFIX = "http://img1.daumcdn.net/thumb/%1$s/?fname=%2$s&scode=cafe";

	public static final String THUMBNAIL_FARM_PREFIX = "http://img1.daumcdn.net/thumb/%1$s/?fname=%2$s";

	/**
	 * Holds no % specifiers, so String.format returns it unchanged and its $ tokens reach the
	 * matcher's remove as written.
	 */
	private static String imageSrcformat = "$1src=\"$5\" $6";

	public static boolean isImageContent(String content, String imageUrl) {
		DefaultImageTagMatcher imageMatcher = new DefaultImageTagMatcher();
		return imageMatcher.contains(content, imageUrl);
	}

	public static ArrayList<String> getImageUrls(String content) {
		DefaultImageTagMatcher imageMatcher = new DefaultImageTagMatcher();
		List<String> imageUrls = imageMatcher.getImageUrls(content);
		return new ArrayList<String>(imageUrls);
	}

	public static String removeLazyLoadedImageUrl(String content) {
		if (CafeStringUtil.isEmpty(content)) {
			return content;
		}

		LazyLoadedImageTagMatcher imageMatcher = new LazyLoadedImageTagMatcher();
		return imageMatcher.remove(content, String.format(imageSrcformat));
	}

	public static boolean isDaumImagePattern(String url) {
		ImageMatcher imageMatcher = createImageMatcher(url);
		return imageMatcher.isDaumImagePattern();
	}

	public static String converterImageSize(String url, String size) {
		// A null URL or an empty size returns the URL unchanged, without building a matcher.
		if (url == null || CafeStringUtil.isEmpty(size)) {
			return url;
		}

		ImageMatcher imageMatcher = createImageMatcher(url);
		return imageMatcher.converterImageSize(size);
	}

	public static String makeThumbImage(String imageUrl, String thumbSize) {
		if (CafeStringUtil.isEmpty(imageUrl) || CafeStringUtil.isEmpty(thumbSize)) {
			return imageUrl;
		}

		// Uri.encode percent-escapes reserved characters, so a full URL containing ? and & fits
		// into the single fname parameter.
		String fname = Uri.encode(imageUrl);
		// A size starting with an uppercase S uses the template that adds scode=cafe; any other
		// size uses the plain template.
		return thumbSize.startsWith("S") ? String.format(THUMBNAIL_ALVOLO_PREFIX, thumbSize, fname) : String.format(THUMBNAIL_FARM_PREFIX, thumbSize, fname);
	}

	public static boolean hasImageUrl(String imageUrl, String otherImageUrl) {
		ImageMatcher imageMatcher = createImageMatcher(imageUrl);
		return imageMatcher.hasImageUrl(otherImageUrl);
	}

	/**
	 * Every non-original URL found is replaced with its converted form. String.replace changes all
	 * occurrences of it in the content, not just the first.
	 */
	public static String converterAllImageSize(String imageContetent, String imageSize) {
		ArrayList<String> imageUrlList = getImageUrls(imageContetent);
		for (String imageUrl : imageUrlList) {
			if (isOriginalImage(imageUrl) == false) {
				imageContetent = imageContetent.replace(imageUrl, converterImageSize(imageUrl, imageSize));
			}
		}

		return imageContetent;
	}

	public static String getImageHashName(String url) {
		if (CafeStringUtil.isEmpty(url)) {
			return url;
		}

		int index = url.lastIndexOf("/");

		if (index > -1) {
			return url.substring(index + 1);
		}

		return url;
	}

	private static boolean isOriginalImage(String imageUrl) {
		ImageMatcher imageMatcher = createImageMatcher(imageUrl);
		return imageMatcher.isOriginalImage();
	}

	public static ImageMatcher createImageMatcher(String imageUrl) {
		return new ImageMatcherFactory(imageUrl).create();
	}

	public static String getOrgImagePath(String imageUrl) {
		ImageMatcher imageMatcher = new ImageMatcherFactory(imageUrl).create();
		// Passing "original" as the size asks the matcher for the original-size URL.
		return imageMatcher.converterImageSize("original");
	}

	public static String loadExtImageList(String imageUrl, String imageSize) {
		String url = null;
		try {
			// Encodes in EUC-KR, then turns URLEncoder's form-style output into percent style: +
			// becomes %20, * becomes %2A, and ~ stays literal. If the charset is unsupported, the
			// input is returned unchanged.
			imageUrl = URLEncoder.encode(imageUrl, "euc-kr").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
			url = "http://t1.daumcdn.net/thumb/" + imageSize + "/?fname=" + imageUrl;
		} catch (UnsupportedEncodingException e) {
		}

		return url != null ? url : imageUrl;
	}
}

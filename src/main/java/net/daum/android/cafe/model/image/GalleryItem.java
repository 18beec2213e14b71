/*
 * Derives a set of sized image URLs from one source, given either as a URL string or as the first
 * attached file of a comment. initImageURL rewrites the source through ImageUtil, choosing between
 * two helpers by whether the URL matches the Daum image pattern. It produces origin, large,
 * thumbnail, loading and stop-thumbnail URLs. The gif and local flags and the index are set
 * afterwards by callers through the setters.
 */
package net.daum.android.cafe.model.image;

import net.daum.android.cafe.image.ImageUtil;

import net.daum.android.cafe.model.Comment;

public class GalleryItem {
	/**
	 * These size specs are passed unchanged to ImageUtil; the same four specs are used on both
	 * branches of initImageURL.
	 */
	private static final String THUMB_BIG_SIZE = "R1024x0/70";
	private static final String THUMB_SIZE = "C80x80";
	private static final String LOADING_SIZE = "C80x0a/70";
	private static final String STOP_THUMB_SIZE = "C80x80a";

	private Comment comment;

	private boolean isGif;
	private boolean isLocalImage;

	private int index;

	private String originURL;
	private String imageURL;
	private String loadingImageURL;
	private String thumbURL;
	private String stopThumbURL;

	public GalleryItem(String url) {
		initImageURL(url);
	}

	private void initImageURL(String url) {
		if (ImageUtil.isDaumImagePattern(url)) {
			// The URL is first rewritten to its original size, and every other size is then
			// derived from originURL rather than from the incoming url.
			originURL = ImageUtil.converterImageSize(url, "original");
			imageURL = ImageUtil.converterImageSize(originURL, THUMB_BIG_SIZE);
			thumbURL = ImageUtil.converterImageSize(originURL, THUMB_SIZE);
			loadingImageURL = ImageUtil.converterImageSize(originURL, LOADING_SIZE);
			stopThumbURL = ImageUtil.converterImageSize(originURL, STOP_THUMB_SIZE);
		} else {
			// For non-pattern URLs the input itself is kept as the origin, and loadExtImageList
			// builds each sized variant from it.
			originURL = url;
			imageURL = ImageUtil.loadExtImageList(originURL, THUMB_BIG_SIZE);
			thumbURL = ImageUtil.loadExtImageList(originURL, THUMB_SIZE);
			loadingImageURL = ImageUtil.loadExtImageList(originURL, LOADING_SIZE);
			stopThumbURL = ImageUtil.loadExtImageList(originURL, STOP_THUMB_SIZE);
		}
	}

	public Comment getComment() {
		return comment;
	}

	public String getImageURL() {
		return imageURL;
	}

	public int getIndex() {
		return index;
	}

	public String getLoadingImageURL() {
		return loadingImageURL;
	}

	public String getOriginURL() {
		return originURL;
	}

	public String getStopThumbURL() {
		return stopThumbURL;
	}

	public String getThumbURL() {
		return thumbURL;
	}

	public boolean isGif() {
		return isGif;
	}

	public boolean isLocalImage() {
		return isLocalImage;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setIsGif(boolean isG) {
		this.isGif = isG;
	}

	public void setLocalImage(boolean isl) {
		this.isLocalImage = isl;
	}

	/**
	 * With no comment, no addfiles or no image, every URL field stays null. When images exist,
	 * only the first addfile's downurl is used.
	 */
	public GalleryItem(Comment comment) {
		this.comment = comment;
		this.index = 0;

		if (this.comment != null && this.comment.addfiles != null && this.comment.addfiles.isHasImage()) {
			initImageURL(this.comment.addfiles.getAddfile().get(0).getDownurl());
		}
	}
}

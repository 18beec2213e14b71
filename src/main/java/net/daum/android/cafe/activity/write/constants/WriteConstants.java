/*
 * Holds fixed limits and markers for writing a post: byte caps for title and content, attachment
 * counts and byte sizes per kind, image extension strings, layout sizes and sentinel ids.
 */
package net.daum.android.cafe.activity.write.constants;

public class WriteConstants {
	public static final int LIMIT_TITLE_BYTES = 150;
	public static final int LIMIT_CONTENT_BYTES = 600;
	public static final float BOTTOM_BAR_HEIGHT = 45.33F;

	public static final int MAX_IMAGE_ATTACH_COUNT = 50;
	public static final int MAX_IMAGE_ATTACH_COUNT_FOR_SINGLE = 1;
	public static final int MAX_VIDEO_ATTACH_COUNT = 1;

	/**
	 * 50 * 1024 * 1024L = 52,428,800 bytes; 50 * 1024 is computed as an int, which fits, and the
	 * long factor widens the final product.
	 */
	public static final long MAX_TOTAL_IMAGE_ATTACH_SIZE = 50 * 1024 * 1024L; // 50 MB

	public static final String PNG = "png";
	public static final String JPG = "jpg";

	/**
	 * This is a sentinel album id at the top of the long range, paired with PHOTO_ID_CAMERA at
	 * Long.MIN_VALUE below.
	 */
	public static final long ALBUM_ID_ALL = Long.MAX_VALUE;

	public static final int MINIMUM_STICKER_VIEW_HEIGHT = 220;
	public static final int MINIMUM_EDIT_TEXT_HEIGHT = 40;

	public static final int NOT_LOGINED = 9029;

	public static final String MAP_IMAGE_FORMAT = "%1$s/location/image?x=%2$s&y=%3$s"; // 1. host, 2. x, 3. y

	//예전 비디오팜 동영상 체크 위해 사용.
	public static final int OLD_VIDEO_FARM_VID_LENGTH = 12;

	public static final long MAX_ATTACH_SIZE_PER_FILE = 10 * 1024 * 1024L; // 10 MB
	/**
	 * 500 * 1024 * 1024L = 524,288,000 bytes, fifty times the per-file limit above.
	 */
	public static final long MAX_VIDEO_ATTACH_SIZE = 500 * 1024 * 1024L; // 500 MB

	public static final long MAX_DEFAULT_FILE_ATTACH_SIZE = 10 * 1024 * 1024L; // 10 MB
	public static final long AUDIO_FILE_ATTACH_SIZE = 3 * 1024 * 1024L; // 3 MB

	public static final long PHOTO_ID_CAMERA = Long.MIN_VALUE;

	public static final long MAX_SEARCH_OPEN_FILE_ATTACH_SIZE = 20 * 1024 * 1024L; // 20 MB

	public static final String TVPOT_VIDEO_THUMBNAIL_PATTERN = "http://i1.daumcdn.net/svc/image/U03/tvpot_thumb/%1$s/thumb.%2$s";
}

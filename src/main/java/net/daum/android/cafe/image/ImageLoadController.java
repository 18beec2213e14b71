/*
 * Wraps the process-wide Universal Image Loader singleton. initialize configures it with the LRU
 * memory cache, a disk cache bounded by size and file count, and a downloader that can attach the
 * login cookie; every display, load and cache helper then works on that same instance. Most
 * helpers first call checkEnableLoader, so they do nothing, or return null or false, before
 * initialize has run and while a cache clear or reset holds the loadable flag down. Each display
 * variant starts from getDefaultDisplayImageOptionsBuilder and adds its own scaling, EXIF,
 * disk-cache or preprocessing options. The scroll helpers pause and resume the shared loader, so
 * list scrolling throttles all loads at once.
 */
package net.daum.android.cafe.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import unnamed.BitmapUtils;
import net.daum.android.cafe.util.ImageFileUtils;
import net.daum.android.cafe.login.LoginFacade;

public class ImageLoadController {
	/**
	 * Byte limit passed to diskCacheSize: 1024 * 1024 * 1024 bytes is 1 GiB. The file-count cap
	 * below is configured alongside it.
	 */
	private static final int DISK_CACHE_SIZE = 1024 * 1024 * 1024;
	private static final int DISK_CACHE_FILE_COUNT = 1000;
	/**
	 * Volatile, so a change made on one thread is seen by display calls on other threads. Only
	 * clearMemoryCache, clearCache and resetDiskCache lower it, and only for the duration of their
	 * work; checkEnableLoader rejects requests while it is false.
	 */
	private static volatile boolean loadable = true;

	public static void initialize(final Context context) {
		// Destroying first lets initialize run again, as resetDiskCache does. The library does not
		// apply a new configuration to an instance that is already inited.
		destroyIfInited();

		// These default options are used by calls that pass no options, such as the two-argument
		// displayImage and loadImage. They carry the login cookie read at this moment, not a later
		// one.
		final ImageLoaderConfiguration loaderConfig = new ImageLoaderConfiguration.Builder(context).defaultDisplayImageOptions(getDefaultDisplayImageOptionsBuilder().build())
																									.memoryCache(new LruMemoryCache())
																									.diskCacheSize(DISK_CACHE_SIZE)
																									.diskCacheFileCount(DISK_CACHE_FILE_COUNT)
																									.imageDownloader(new LoginBasedImageDownloader(context))
																									.writeDebugLogs()
																									.build();
		ImageLoader.getInstance().init(loaderConfig);
	}

	public static void uninitialize() {
		destroyIfInited();
	}

	/**
	 * Does nothing when the loader was never inited, so uninitialize may be called repeatedly.
	 */
	private static void destroyIfInited() {
		final ImageLoader imageLoader = ImageLoader.getInstance();
		if (imageLoader.isInited()) {
			imageLoader.destroy();
		}
	}

	/**
	 * Builds a fresh builder on each call, so a caller can change options without affecting
	 * others. It also reads the login cookie again each time, so options built later carry the
	 * current cookie as the downloader extra. resetViewBeforeLoading clears a recycled ImageView
	 * so it does not show its previous image while loading, and IN_SAMPLE_INT downsamples by an
	 * integer factor.
	 */
	private static DisplayImageOptions.Builder getDefaultDisplayImageOptionsBuilder() {
		final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

		builder.resetViewBeforeLoading(true)
			   .cacheInMemory(true)
			   .cacheOnDisk(true)
			   .decodingOptions(getDefaultDecodingOptions())
			   .extraForDownloader(LoginFacade.INSTANCE.getDaumLoginCookieString())
			   .imageScaleType(ImageScaleType.IN_SAMPLE_INT);

		return builder;
	}

	/**
	 * RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, halving bitmap memory but
	 * dropping alpha. inDither smooths the reduced colour depth.
	 */
	public static BitmapFactory.Options getDefaultDecodingOptions() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPurgeable = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		return options;
	}

	private static boolean checkEnableLoader() {
		return ImageLoader.getInstance().isInited() && loadable;
	}

	public static void displayImage(final String imageUrl, final ImageView imageView) {
		// Passes no DisplayImageOptions, so the defaults built in initialize apply.
		displayImage(imageUrl, imageView, new ImageLoadingAdapter());
	}

	public static void displayImage(final String imageUrl, final ImageView imageView, final ImageLoadingListener imageLoadingListener) {
		if (checkEnableLoader() == false) {
			return;
		}

		final ImageLoader loader = ImageLoader.getInstance();
		loader.displayImage(imageUrl, imageView, imageLoadingListener);
	}

	/**
	 * The type turns the original URL into its profile-image URL and supplies the placeholder
	 * resource. The four-argument displayImage then checks the loader again.
	 */
	public static void displayProfileImage(final String orgProfileImageUrl, final ImageView imageView, ProfileImageType type) {
		if (checkEnableLoader() == false) {
			return;
		}

		displayImage(type.getProfileImageUrl(orgProfileImageUrl), imageView, type.getDefaultProfileResId(), new ImageLoadingAdapter());
	}

	public static void displayImage(final String imageUrl, final ImageView imageView, final int defaultResourceId, final ImageLoadingListener imageLoadingListener) {
		if (checkEnableLoader() == false) {
			return;
		}

		final ImageLoader loader = ImageLoader.getInstance();
		final DisplayImageOptions.Builder builder = getDefaultDisplayImageOptionsBuilder();

		// The placeholder is shown for a null or empty URI and on failure. It is not shown while
		// loading, because no loading image is set.
		builder.showImageForEmptyUri(defaultResourceId);
		builder.showImageOnFail(defaultResourceId);

		loader.displayImage(imageUrl, imageView, builder.build(), imageLoadingListener);
	}

	public static void displayImageForExifParams(final String orgImageUrl, final ImageView imageView, final ImageLoadingListener imageLoadingListener) {
		displayImageForExifParams(orgImageUrl, imageView, true, imageLoadingListener);
	}

	/**
	 * IN_SAMPLE_POWER_OF_2 downsamples by 2, 4, 8 and so on, and considerExifParams rotates or
	 * flips the image by its EXIF orientation. Passing cacheOnDisk false keeps this image out of
	 * the disk cache.
	 */
	public static void displayImageForExifParams(final String orgImageUrl, final ImageView imageView, final boolean cacheOnDisk, final ImageLoadingListener imageLoadingListener) {
		if (checkEnableLoader() == false) {
			return;
		}

		final DisplayImageOptions.Builder builder = getDefaultDisplayImageOptionsBuilder();

		builder.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
			   .considerExifParams(true)
			   .cacheOnDisk(cacheOnDisk);

		final ImageLoader loader = ImageLoader.getInstance();
		loader.displayImage(orgImageUrl, imageView, builder.build(), imageLoadingListener);
	}

	/**
	 * On a memory hit, it shows a cached bitmap of any size for the URL at once and calls
	 * onLoadingComplete directly, without onLoadingStarted. Otherwise it starts an asynchronous
	 * load with power-of-2 downsampling.
	 */
	public static void displayImageForMultipleViewSize(final String orgImageUrl, final ImageView imageView, ImageLoadingListener imageLoadingListener) {
		if (checkEnableLoader() == false) {
			return;
		}

		final Bitmap cachedBitmap = findCachedBitmapForImageUri(orgImageUrl);
		if (BitmapUtils.hasValidBitmap(cachedBitmap)) {
			imageView.setImageBitmap(cachedBitmap);
			
			if (imageLoadingListener != null) {
				imageLoadingListener.onLoadingComplete(orgImageUrl, imageView, cachedBitmap);
			}
		} else {
			final DisplayImageOptions.Builder builder = getDefaultDisplayImageOptionsBuilder();
			builder.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2);
			// A null listener is replaced with an empty adapter before the call to the library.
			if (imageLoadingListener == null) {
				imageLoadingListener = new ImageLoadingAdapter();
			}

			final ImageLoader loader = ImageLoader.getInstance();
			loader.displayImage(orgImageUrl, imageView, builder.build(), imageLoadingListener);
		}
	}

	public static void displayCropCenterSquareImage(final String orgImageUrl, final ImageView imageView, final ImageLoadingListener imageLoadingListener) {
		if (checkEnableLoader() == false) {
			return;
		}

		final DisplayImageOptions.Builder builder = getDefaultDisplayImageOptionsBuilder();

		// The library runs a preProcessor on the decoded bitmap before storing it in the memory
		// cache, so the cached bitmap for this URL is already the square crop.
		builder.preProcessor(new BitmapProcessor() {
			@Override
			public Bitmap process(final Bitmap sourceBitmap) {
				// The square side is the shorter edge. For example, an 800×600 source gives 600.
				final int minWidthHeight = Math.min(sourceBitmap.getWidth(), sourceBitmap.getHeight());
				return BitmapUtils.cropBitmapForCenterSquare(sourceBitmap, minWidthHeight);
			}
		});

		final ImageLoader loader = ImageLoader.getInstance();
		loader.displayImage(orgImageUrl, imageView, builder.build(), imageLoadingListener);
	}

	public static Bitmap findCachedBitmapForImageUri(final String imageUrl) {
		if (checkEnableLoader() == false) {
			return null;
		}

		final ImageLoader loader = ImageLoader.getInstance();
		// Memory-cache keys combine the URI with a target size, so this list can hold several size
		// variants of one URL. The first valid one is returned.
		final List<Bitmap> cacheList = MemoryCacheUtils.findCachedBitmapsForImageUri(imageUrl, loader.getMemoryCache());

		if (cacheList != null && cacheList.isEmpty() == false) {
			final Bitmap bitmap = cacheList.get(0);
			if (BitmapUtils.hasValidBitmap(bitmap)) {
				return bitmap;
			}
		}

		return null;
	}

	public static void putCachedBitmapInMemoryCache(final String imageUri, final ImageSize targetSize, final Bitmap bitmap) {
		if (checkEnableLoader() == false) {
			return;
		}

		// Builds the key the same way the library does, so a later display of the same URI at the
		// same target size finds this bitmap.
		final String key = MemoryCacheUtils.generateKey(imageUri, targetSize);
		final MemoryCache cache = ImageLoader.getInstance().getMemoryCache();
		if (cache != null) {
			cache.put(key, bitmap);
		}
	}

	public static void removeImageCacheInMemory(final String imageUrl) {
		if (checkEnableLoader() == false) {
			return;
		}

		final ImageLoader loader = ImageLoader.getInstance();
		// Removes every size variant cached for this URL.
		MemoryCacheUtils.removeFromCache(imageUrl, loader.getMemoryCache());
	}

	public static boolean checkImageCachedOnDisk(final String imageUrl) {
		if (checkEnableLoader() == false) {
			return false;
		}

		// findInCache returns a file only when one exists for the URL, so null means not cached.
		final File imageFile = DiskCacheUtils.findInCache(imageUrl, ImageLoader.getInstance().getDiskCache());

		return imageFile != null;
	}

	public static File getImageCachedFileOnDisk(final String imageUrl) {
		if (checkEnableLoader() == false) {
			return null;
		}

		final File imageFile = DiskCacheUtils.findInCache(imageUrl, ImageLoader.getInstance().getDiskCache());
		if (imageFile != null) {
			return imageFile;
		}

		return null;
	}

	public static boolean removeImageCacheOnDisk(final String imageUrl) {
		if (checkEnableLoader() == false) {
			return false;
		}

		return DiskCacheUtils.removeFromCache(imageUrl, ImageLoader.getInstance().getDiskCache());
	}

	public static void removeImageCache(final String imageUrl) {
		if (checkEnableLoader() == false) {
			return;
		}

		// Each call below repeats the enable check on its own.
		removeImageCacheInMemory(imageUrl);
		removeImageCacheOnDisk(imageUrl);
	}

	/**
	 * This variant returns null while the loader is disabled. getRealImagePath itself does not
	 * check and reads the disk cache directly.
	 */
	public static String checkAndGetRealImagePath(final String imagePath) {
		if (checkEnableLoader() == false) {
			return null;
		}

		return getRealImagePath(imagePath);
	}

	/**
	 * An existing local path resolves to its absolute path. Otherwise the path is converted to a
	 * displayable URI and looked up in the disk cache: a cached file gives that file's absolute
	 * path, and a miss returns the displayable URI itself.
	 */
	public static String getRealImagePath(final String imagePath) {
		String realImagePath = imagePath;
		File imageFile = new File(imagePath);

		if (imageFile.exists() == false) {
			realImagePath = ImageFileUtils.getDisplayableImageUri(imagePath);

			imageFile = DiskCacheUtils.findInCache(realImagePath, ImageLoader.getInstance().getDiskCache());
		}

		if (imageFile != null && imageFile.exists()) {
			realImagePath = imageFile.getAbsolutePath();
		}

		return realImagePath;
	}

	public static void loadImage(final String imageUrl, final ImageLoadingListener imageLoadingListener) {
		// A null size makes the library fall back to the maximum image size from its
		// configuration.
		loadImage(imageUrl, null, imageLoadingListener);
	}

	public static void loadImage(final String imageUrl, final ImageSize imageSize, final ImageLoadingListener imageLoadingListener) {
		if (checkEnableLoader() == false) {
			return;
		}

		final ImageLoader loader = ImageLoader.getInstance();
		// No options are passed, so the default options from initialize apply, including the
		// cookie read at that time.
		loader.loadImage(imageUrl, imageSize, imageLoadingListener);
	}

	public static void loadImageForFilter(final String orgImageUri, final ImageSize imageSize, final ImageLoadingListener imageLoadingListener) {
		if (checkEnableLoader() == false) {
			return;
		}

		final DisplayImageOptions.Builder builder = getDefaultDisplayImageOptionsBuilder();
		builder.considerExifParams(true);

		final ImageLoader loader = ImageLoader.getInstance();
		loader.loadImage(orgImageUri, imageSize, builder.build(), imageLoadingListener);
	}

	/**
	 * Blocks the calling thread until the image is downloaded and decoded, and returns null if
	 * loading fails.
	 */
	public static Bitmap loadImageSyncForExifParams(final String orgImageUri) {
		if (checkEnableLoader() == false) {
			return null;
		}

		final DisplayImageOptions.Builder builder = getDefaultDisplayImageOptionsBuilder();
		builder.considerExifParams(true);

		final ImageLoader loader = ImageLoader.getInstance();
		return loader.loadImageSync(orgImageUri, builder.build());
	}

	/**
	 * Writes the bitmap to the disk cache under the URI, so later loads of that URI are read from
	 * disk. It returns false when disabled, when there is no disk cache, or on IOException.
	 */
	public static boolean saveImage(final String imageUri, final Bitmap image) {
		if (checkEnableLoader() == false) {
			return false;
		}

		final DiskCache diskCache = ImageLoader.getInstance().getDiskCache();

		if (diskCache != null) {
			try {
				return diskCache.save(imageUri, image);
			} catch (IOException e) {
				return false;
			}
		}

		return false;
	}

	/**
	 * Not gated by checkEnableLoader. It detaches any pending task bound to this view, so a late
	 * result cannot overwrite what the view shows next.
	 */
	public static void cancelDisplayImage(final ImageView imageView) {
		ImageLoader.getInstance().cancelDisplayTask(imageView);
	}

	public static File getDiskCacheDir() {
		if (checkEnableLoader() == false) {
			return null;
		}

		final DiskCache diskCache = ImageLoader.getInstance().getDiskCache();

		if (diskCache != null) {
			return diskCache.getDirectory();
		}

		return null;
	}

	/**
	 * For a list's scroll listener (AbsListView and RecyclerView states share the numbers: 0 idle,
	 * 1 dragged, 2 flung): loading pauses while the list is flung and resumes otherwise, as
	 * Universal Image Loader's PauseOnScrollListener(pauseOnScroll false, pauseOnFling true) does.
	 */
	public static void controlImageLoadOnScroll(final int scrollState) {
		// Checks only isInited, not the loadable flag, so scroll events still pause and resume
		// loading during a cache clear.
		if (!ImageLoader.getInstance().isInited()) {
			return;
		}
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
			ImageLoader.getInstance().pause();
		} else {
			ImageLoader.getInstance().resume();
		}
	}

	/**
	 * Like controlImageLoadOnScroll, but loading also pauses while the list is dragged, so it runs
	 * only when the list is at rest.
	 */
	public static void controlImageLoadOnScrollForce(final int scrollState) {
		if (!ImageLoader.getInstance().isInited()) {
			return;
		}
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			ImageLoader.getInstance().resume();
		} else {
			ImageLoader.getInstance().pause();
		}
	}

	/**
	 * The finally block restores the flag even if clearing throws.
	 */
	public static void clearMemoryCache() {
		try {
			loadable = false;
			ImageLoader.getInstance().clearMemoryCache();
		} finally {
			loadable = true;
		}
	}

	/**
	 * Lowers the flag for both clears and restores it on normal completion and after any
	 * Exception.
	 */
	public static void clearCache() {
		try {
			loadable = false;
			ImageLoader.getInstance().clearMemoryCache();
			ImageLoader.getInstance().clearDiskCache();
			loadable = true;
		} catch (Exception e) {
			loadable = true;
		}
	}

	/**
	 * initialize destroys the loader and builds a new configuration, including a new disk cache.
	 * The flag stays down meanwhile, so helpers called from other threads skip their work.
	 */
	public static void resetDiskCache(final Context context) {
		try {
			loadable = false;
			initialize(context);
		} finally {
			loadable = true;
		}
	}

}

/*
 * Loads the large icon for a push notification from an image URL and hands the resulting bitmap to
 * a callback. doInBackground first asks ImageLoadController for the image, shrinking it to 150x150
 * when SdkVersion.isMarshmallow() is true. If that yields null, decodeStream reads the image from
 * the disk cache or the network, downsampled to about 48dp, and saves it back through
 * ImageLoadController. onPostExecute passes whatever bitmap it receives, including null, to the
 * callback.
 */
package net.daum.android.cafe.push;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import net.daum.android.cafe.command.base.AsyncTask;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.util.SdkVersion;
import net.daum.android.cafe.util.UIUtil;

public class LoadNotiIconImageTask extends AsyncTask<String, Void, Bitmap> {

	private final Context context;
	/**
	 * Receives the loaded bitmap, or null when every load path failed or threw.
	 */
	private NotificationIconLoadCallback callback;

	LoadNotiIconImageTask(Context context, NotificationIconLoadCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		final String urlString = params[0];
		Bitmap bitmap = ImageLoadController.loadImageSyncForExifParams(urlString);
		if (bitmap != null) {
			if (SdkVersion.isMarshmallow()) {
				bitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
			}
		} else {
			bitmap = decodeStream(urlString);
		}
		return bitmap;
	}

	/**
	 * Decodes in two passes because a stream can be read only once. The first pass reads just the
	 * image bounds. The stream is then closed and reopened for the real decode. Any exception is
	 * logged and leaves the result null.
	 */
	private Bitmap decodeStream(final String urlString) {
		BitmapFactory.Options options;
		Bitmap bitmap = null;
		InputStream inputStream = null;
		try {
			inputStream = getInputStream(urlString);
			try {
				BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
				boundsOptions.inJustDecodeBounds = true;

				BitmapFactory.decodeStream(inputStream, null, boundsOptions);

				options = new BitmapFactory.Options();

				// RGB_565 drops alpha and uses 2 bytes per pixel instead of 4.
				options.inPreferredConfig = Bitmap.Config.RGB_565;
				int size = UIUtil.convertDipToPx(context, 48);
				options.inSampleSize = calculateInSampleSize(boundsOptions, size, size);
				IoUtils.closeSilently(inputStream);
				inputStream = getInputStream(urlString);
				bitmap = BitmapFactory.decodeStream(inputStream, null, options);

				ImageLoadController.saveImage(urlString, bitmap);
			} catch (Exception e) {
				Logger.e(e);
			} finally {
				IoUtils.closeSilently(inputStream);
			}
		} catch (Exception e) {
			Logger.e(e);
			IoUtils.closeSilently(inputStream);
		}
		return bitmap;
	}

	/**
	 * Reads from the cached file when ImageLoadController reports one that exists; otherwise it
	 * opens the URL directly.
	 */
	private InputStream getInputStream(String urlString) throws IOException {
		File file = ImageLoadController.getImageCachedFileOnDisk(urlString);

		if (file == null || !file.exists()) {
			URL url = new URL(urlString);
			return url.openStream();
		} else {
			return new FileInputStream(file.getAbsolutePath());
		}
	}

	@Override
	protected void onPostExecute(Bitmap largeIcon) {
		callback.onLoadIcon(largeIcon);
	}

	/**
	 * Returns 1 when the image already fits. Otherwise it doubles the factor while both halved
	 * sides still exceed the request. For example, a 400x300 image with a 144x144 request gives
	 * halves 200 and 150: a factor of 1 passes, and a factor of 2 gives 75, which is not over 144,
	 * so it returns 2.
	 */
	public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {

			final int halfHeight = height / 2;
			final int halfWidth = width / 2;

			// Calculate the largest inSampleSize value that is a power of 2 and keeps both
			// height and width larger than the requested height and width.
			while ((halfHeight / inSampleSize) > reqHeight
					&& (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}
		}

		return inSampleSize;
	}

	public static interface NotificationIconLoadCallback {
		public void onLoadIcon(Bitmap had);
	}
}

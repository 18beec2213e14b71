/*
 * Background command that lists the device's photo or video albums from the media store.
 * onBackground reads every item's id and bucket name and groups the ids by bucket in a map,
 * creating one DeviceAlbum per new bucket. It then sorts the albums by title and fills each with
 * its item count, a comma-joined id list and a thumbnail path found by getAlbumThumbnail. For
 * videos it also asks the media store to build any missing thumbnail. The context comes from
 * GetDeviceAlbumListCommand_.
 */
package net.daum.android.cafe.command;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.model.DeviceAlbum;
import unnamed.BitmapUtils;
import net.daum.android.cafe.util.CafeStringUtil;

@EBean
public class GetDeviceAlbumListCommand extends CafeBaseCommand<String, List<DeviceAlbum>> {

	@RootContext
	Context context;

	protected GetDeviceAlbumListCommand(Context context) {
		super(context);
	}

	@Override
	protected List<DeviceAlbum> onBackground(String... params) throws Exception {

		// Defaults to images. A pick type is read only when exactly one argument is passed, and
		// any value other than "PICK_VIDEO" still selects images.
		String pickType = "PICK_IMAGE";
		if (params != null && params.length == 1) {
			pickType = params[0];
		}

		Uri databaseUri;
		String[] projection;

		if ("PICK_VIDEO".equals(pickType)) {
			databaseUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
			projection = new String[] { MediaStore.Video.Media._ID,
					MediaStore.Video.Media.BUCKET_DISPLAY_NAME };
		} else {
			databaseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			projection = new String[] { MediaStore.Images.Media._ID,
					MediaStore.Images.Media.BUCKET_DISPLAY_NAME };
		}

		// Maps each bucket name to its item ids in cursor order. result keeps one album per
		// bucket, in the order buckets are first seen, and album titles are the keys used to read
		// this map back.
		HashMap<String, ArrayList<String>> imagesGroups = new HashMap<String, ArrayList<String>>();
		List<DeviceAlbum> result = new ArrayList<DeviceAlbum>();
		Cursor c = context.getContentResolver().query(databaseUri,
				projection, null, null, null);
		// An empty cursor skips the loop and yields an empty list.
		if (c.getCount() > 0) {
			c.moveToFirst();
			do {
				String bucketDisplayName = c.getString(c
						.getColumnIndex(projection[1]));
				String _id = c.getString(c.getColumnIndex(projection[0]));

				// Example: rows (1, Camera), (2, Screens), (3, Camera) give Camera [1, 3] and
				// Screens [2], with the Camera album created on row 1 only.
				if (!imagesGroups.containsKey(bucketDisplayName)) {
					result.add(createDeviceAlbum(bucketDisplayName));
					imagesGroups.put(bucketDisplayName, getDefaultValur(_id));
				} else {
					imagesGroups.get(bucketDisplayName).add(_id);
				}

				// For each video, the thumbnail is looked up with the selection " = id". An empty
				// path means none exists yet, so one is made.
				if ("PICK_VIDEO".equals(pickType)) {
					String thumbnailPath = getAlbumThumbnail(pickType, " = "
							+ _id);
					if (CafeStringUtil.isEmpty(thumbnailPath)) {
						makeThumbnail(pickType, _id);
					}
				}
			} while (c.moveToNext());

		}

		c.close();

		// Sorts by title ignoring case, with null titles before all others and two nulls counted
		// as equal.
		Collections.sort(result, new Comparator<DeviceAlbum>() {
			public int compare(DeviceAlbum left, DeviceAlbum right) {
				String leftTitle = left.getTitle();
				String rightTitle = right.getTitle();
				if (leftTitle == null || rightTitle == null) {
					return leftTitle == null ? (rightTitle == null ? 0 : -1) : 1;
				}
				return leftTitle.compareToIgnoreCase(rightTitle);
			}
		});

		// Continuing the example, Camera gets size 2, ids "1, 3" and the thumbnail of id 3, the
		// last in its group.
		for (DeviceAlbum deviceAlbum : result) {
			ArrayList<String> ids = imagesGroups.get(deviceAlbum.getTitle());
			deviceAlbum.setSize(ids.size());
			deviceAlbum.setIds(TextUtils.join(", ", ids));

			String path = getAlbumThumbnail(pickType, " IN ("
					+ ids.get(ids.size() - 1) + ")");
			deviceAlbum.setThumbnailPath(path);
		}

		return result;

	}

	private DeviceAlbum createDeviceAlbum(String bucketDisplayName) {
		// Albums are grouped by bucket name here, so no bucket id is known.
		DeviceAlbum album = new DeviceAlbum(0L, bucketDisplayName);
		// The title must equal the bucket name, since the loop after sorting finds each album's
		// ids by getTitle.
		album.setTitle(bucketDisplayName);
		return album;
	}

	/**
	 * Starts a bucket's id list with its first id; the list is mutable so later ids can be
	 * appended.
	 */
	private ArrayList<String> getDefaultValur(String _id) {
		ArrayList<String> value = new ArrayList<String>();
		value.add(_id);
		return value;
	}

	/**
	 * Looks up one path using only the last id of the given list, with the same tables and columns
	 * as the other getAlbumThumbnail.
	 */
	private String getAlbumThumbnail(String pickType, ArrayList<String> ids) {
		String[] proj;
		Uri thumbailUri;
		String _id;

		if ("PICK_VIDEO".equals(pickType)) {
			thumbailUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;
			_id = MediaStore.Video.Thumbnails.VIDEO_ID;
			proj = new String[] { MediaStore.Video.Thumbnails.DATA };
		} else {
			thumbailUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			_id = MediaStore.Images.Thumbnails._ID;
			proj = new String[] { MediaStore.Images.Thumbnails.DATA };
		}

		String selection = _id + " IN (" + ids.get(ids.size() - 1) + ")";

		Cursor cursor = context.getContentResolver().query(thumbailUri, proj,
				selection, null, null);

		String path = "";
		if (cursor.moveToFirst()) {
			int column_index = cursor.getColumnIndex(proj[0]);

			path = cursor.getString(column_index);
		}

		cursor.close();

		return path;
	}

	/**
	 * Appends the caller's suffix to the id column name, so " = 5" for videos selects video_id = 5
	 * in the video thumbnails table. For images the query runs on the images table itself, so the
	 * path is that image's own data path. Returns an empty string when no row matches, which
	 * onBackground treats as no thumbnail.
	 */
	private String getAlbumThumbnail(String pickType, String _selection) {

		String[] proj;
		Uri thumbailUri;
		String _id;

		if ("PICK_VIDEO".equals(pickType)) {
			thumbailUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;
			_id = MediaStore.Video.Thumbnails.VIDEO_ID;
			proj = new String[] { MediaStore.Video.Thumbnails.DATA };
		} else {
			thumbailUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			_id = MediaStore.Images.Thumbnails._ID;
			proj = new String[] { MediaStore.Images.Thumbnails.DATA };
		}

		String selection = _id + _selection;

		Cursor cursor = context.getContentResolver().query(thumbailUri, proj,
				selection, null, null);

		String path = "";
		if (cursor.moveToFirst()) {
			int column_index = cursor.getColumnIndex(proj[0]);

			path = cursor.getString(column_index);
		}

		cursor.close();

		return path;
	}

	/**
	 * Called for its effect of having the media store create a micro thumbnail for the item. The
	 * returned bitmap itself is not kept and is recycled when valid.
	 */
	private void makeThumbnail(String pickType, String id) {
		Bitmap bitmap;
		if ("PICK_VIDEO".equals(pickType)) {
			bitmap = MediaStore.Video.Thumbnails.getThumbnail(
					context.getContentResolver(), Long.parseLong(id),
					MediaStore.Video.Thumbnails.MICRO_KIND, null);
		} else {
			bitmap = MediaStore.Images.Thumbnails.getThumbnail(
					context.getContentResolver(), Long.parseLong(id),
					MediaStore.Images.Thumbnails.MICRO_KIND, null);
		}

		if (BitmapUtils.hasValidBitmap(bitmap) == true) {
			bitmap.recycle();
		}
	}

	/**
	 * There is nothing to cancel: the work is local media-store queries with no DAO.
	 */
	@Override
	protected void onBeforeCancel() {
	}

	@Override
	public String getCommandID() {
		return this.getClass().getName();
	}
}

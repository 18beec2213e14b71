/*
 * Serializable device album, identified by a bucket id, that collects DevicePhoto entries and
 * caches their count, a thumbnail path and an id string. Fill the list with add or addAll, then
 * call setAlbumSizeAndThumbnailPath so size and thumbnailPath match it.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceAlbum implements Serializable {
	private String title = "";
	private List<DevicePhoto> photos = new ArrayList<DevicePhoto>();
	/**
	 * Cached count, changed only by setSize or setAlbumSizeAndThumbnailPath and not by add, addAll
	 * or clear.
	 */
	private int size;
	private String thumbnailPath = "";
	private String ids = "";
	private long bucketId;

	public DeviceAlbum(long bucketId, String title) {
		this.bucketId = bucketId;
		this.title = title;
	}

    public long getBucketId() {
        return bucketId;
    }

    public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Returns the field itself, so changes made through it change the album.
	 */
	public List<DevicePhoto> getPhotos() {
		return photos;
	}

	@Override
	public String toString() {
		return "DeviceAlbum{" +
				"title='" + title + '\'' +
				", photos=" + photos +
				'}';
	}

	public void add(DevicePhoto photo) {
		photos.add(photo);
	}

	public void addAll(final List<DevicePhoto> list) {
        photos.addAll(list);
	}

	public void clear() {
		photos.clear();
	}

	public boolean isEmpty() {
		return photos.isEmpty();
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public String getThumbnailPath() {
		return thumbnailPath;
	}

	public void setThumbnailPath(String thumbnailPath) {
		this.thumbnailPath = thumbnailPath;
	}

	/**
	 * The album's media ids joined with ", ", as GetDeviceAlbumListCommand builds them.
	 */
	public String getIds() {
		return ids;
	}

	public void setIds(String ids) {
		this.ids = ids;
	}

	/**
	 * Takes the current photo count as size. With at least one photo, the first photo's thumbnail
	 * becomes the album's; an empty list keeps the previous path.
	 */
	public void setAlbumSizeAndThumbnailPath() {
		size = photos.size();
		if (size > 0) {
			thumbnailPath = photos.get(0).getThumbnail();
		}
	}
}

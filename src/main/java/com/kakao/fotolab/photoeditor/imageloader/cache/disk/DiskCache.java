package com.kakao.fotolab.photoeditor.imageloader.cache.disk;

import android.graphics.Bitmap;

import com.kakao.fotolab.photoeditor.imageloader.utils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Interface for disk cache
 */
public interface DiskCache {
	/** Returns root directory of disk cache */
	File getDirectory();

	/** Returns file of cached image. May return <b>null</b> if file is not exist */
	File get(String imageUri);

	/**
	 * Saves image stream in disk cache
	 * @throws IOException
	 * @return <b>true</b> - if image was saved successfully; <b>false</b> - if image wasn't saved in disk cache for any
	 *         reason
	 */
	boolean save(String imageUri, InputStream imageStream, IoUtils.CopyListener listener) throws IOException;

	/**
	 * Saves image bitmap in disk cache
	 * @throws IOException
	 * @return <b>true</b> - if image was saved successfully; <b>false</b> - if image wasn't saved in disk cache for any
	 *         reason
	 */
	boolean save(String imageUri, Bitmap bitmap) throws IOException;

	/** Removes image file associated with incoming URI */
	boolean remove(String imageUri);

	/** Closes disk cache, releases resources relates to disk cache */
	void close();

	/** Clears disk cache */
	void clear();
}

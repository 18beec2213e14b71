/*
 * Loads media thumbnails and previews into image views through Glide. A photo loads from its
 * edited path when one exists, otherwise from its uri; a video uses its uri. Each request sets
 * Glide's cache signature to a modification time, so a changed file is not served from a stale
 * cache entry. Grid loads and direct loads use a fixed square size, while previews use the
 * caller's view size.
 */
package com.kakao.kphotopicker.loader

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.kakao.kphotopicker.picker.MediaItem
import com.kakao.kphotopicker.picker.item.PhotoGalleryImageView


class BitmapLoader {

    /**
     * Side length, in pixels, of the square override used by loadGridImage and loadImage.
     */
    val THUMBNAIL_IMAGE_SIZE = 300

    private fun getUrl(mediaItem: MediaItem): String? {
        return when (mediaItem) {
            is MediaItem.Photo -> {
                mediaItem.editedPath ?: mediaItem.uri
            }
            is MediaItem.Video -> {
                mediaItem.uri
            }
        }
    }

    fun loadGridImage(
        imageView: PhotoGalleryImageView,
        mediaItem: MediaItem
    ) {
        Glide.with(imageView.context)
            .asBitmap()
            .load(getUrl(mediaItem))
            .signature(ObjectKey(mediaItem.dateModified))
            .override(THUMBNAIL_IMAGE_SIZE, THUMBNAIL_IMAGE_SIZE)
            .into(imageView)
    }

    fun loadImage(
        imageView: PhotoGalleryImageView,
        url: String,
        dateModified: Long
    ) {
        Glide.with(imageView.context)
            .asBitmap()
            .load(url)
            .signature(ObjectKey(dateModified))
            .override(THUMBNAIL_IMAGE_SIZE, THUMBNAIL_IMAGE_SIZE)
            .into(imageView)
    }

    /**
     * Unlike the grid loads, this does not call asBitmap, so Glide chooses the resource type.
     */
    fun loadPreviewImage(
        imageView: ImageView,
        mediaItem: MediaItem,
        viewWidth: Int,
        viewHeight: Int
    ) {
        Glide.with(imageView.context)
            .load(getUrl(mediaItem))
            .signature(ObjectKey(mediaItem.dateModified))
            .override(viewWidth, viewHeight)
            .into(imageView)
    }
}

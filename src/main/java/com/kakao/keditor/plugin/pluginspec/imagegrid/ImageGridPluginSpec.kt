/*
 * Reads an image's pixel dimensions from a content URI or a file path without decoding its pixels,
 * and builds a local image-grid cell item that carries those dimensions when they can be read.
 */
package com.kakao.keditor.plugin.pluginspec.imagegrid

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import com.kakao.keditor.media.byOrientation
import com.kakao.keditor.plugin.attrs.item.Location
import com.kakao.keditor.plugin.itemspec.imagegrid.ImageGridCellItem

fun Context.imageSize(uri: Uri): Pair<Int, Int>? {
  // Only URI strings starting with "content" go through the content resolver; any other URI string
  // is used directly as a file path.
  return if (uri.toString().startsWith("content")) {
    // If openFileDescriptor returns null, the function returns null; use closes the descriptor
    // after the EXIF read.
    contentResolver.openFileDescriptor(uri, "r")?.use {
      val options = BitmapFactory.Options()
      options.inJustDecodeBounds = true
      BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, options)
      byOrientation(options, ExifInterface(it.fileDescriptor))
    }
  } else {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(uri.toString(), options)
    byOrientation(options, ExifInterface(uri.toString()))
  }
}

fun Uri.pathToItem(activity: Activity?): ImageGridCellItem {
  val item = ImageGridCellItem()
  item.src = this.toString()
  // With no activity, or when the size can't be read, originWidth and originHeight keep the item's
  // defaults.
  if (activity != null) {
    activity.imageSize(this)?.let {
      item.originWidth = it.first
      item.originHeight = it.second
    }
  }
  item.location = Location.LOCAL
  return item
}

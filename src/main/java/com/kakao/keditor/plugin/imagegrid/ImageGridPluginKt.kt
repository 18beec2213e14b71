/*
 * Turns a local image Uri into an ImageGridCellItem by reading the image's dimensions without
 * decoding pixels, passing them to byOrientation with the file's EXIF data where the API level
 * allows.
 */
package com.kakao.keditor.plugin.imagegrid

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import com.kakao.keditor.media.byOrientation
import com.kakao.keditor.plugin.attrs.item.Location

fun Context.imageSize(uri: Uri): Pair<Int, Int>? =
    if (uri.toString().startsWith("content")) {
        contentResolver.openFileDescriptor(uri, "r")?.use {
            val options = BitmapFactory.Options().apply {
                // Only the bounds are decoded, so outWidth and outHeight get filled while no
                // bitmap is allocated.
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, options)
            // ExifInterface(FileDescriptor) needs API 24
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) options.byOrientation(ExifInterface(it.fileDescriptor))
            else options.outWidth to options.outHeight
        }
    } else {
        // Any Uri not starting with "content" is used directly as a file path string.
        BitmapFactory.Options()
            .apply { inJustDecodeBounds = true }
            .also { BitmapFactory.decodeFile(uri.toString(), it) }
            .byOrientation(ExifInterface(uri.toString()))

    }

fun Uri.pathToItem(activity: Activity?) = ImageGridCellItem().also {
    it.src = toString()
    // With a null activity or a null size, originWidth and originHeight stay unset.
    activity?.imageSize(this)?.let { pair ->
        it.originWidth = pair.first
        it.originHeight = pair.second
    }
    it.location = Location.LOCAL
}

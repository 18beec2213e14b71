/*
 * Shows a short toast from a formatted string resource, but only when the photo's tooLargeImage
 * flag is set. Otherwise the function does nothing.
 */
package com.kakao.kandinsky

import android.content.Context
import android.widget.Toast
import com.kakao.kandinsky.core.kdphoto.KDPhoto

internal fun showTooLargeImageToast(context: Context, photo: KDPhoto) {
    if (photo.tooLargeImage) {
        Toast.makeText(
            context,
            context.getString(R.string.too_large_image_toast, 3000),
            Toast.LENGTH_SHORT,
        ).show()
    }
}

/*
 * Suspending contract that turns any image data into a Bitmap (or null), optionally at a required
 * size.
 */
package com.kakao.kandinsky.delegate

import android.content.Context
import android.graphics.Bitmap
import android.util.Size

interface BitmapLoader {
    suspend fun getBitmap(context: Context, imageData: Any?, requireSize: Size? = null): Bitmap?
}

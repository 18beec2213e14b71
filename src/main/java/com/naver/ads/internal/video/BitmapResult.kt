package com.naver.ads.internal.video

import android.graphics.Bitmap
import android.view.PixelCopy

internal sealed class BitmapResult {
    data class Success(val bitmap: Bitmap) : BitmapResult()
    object Unknown : BitmapResult()
    object Cancelled : BitmapResult()
    data class Failed(val result: Int) : BitmapResult()
    object Unavailable : BitmapResult()

    /**
     * Picks the frame to show for this result, falling back to [fallback] or to what [capture]
     * gives.
     */
    fun resolveFrame(fallback: Bitmap?, capture: () -> Bitmap?): Bitmap? {
        return when (this) {
            is Success -> bitmap.discardTransparent()
            is Unknown -> null
            is Cancelled -> null
            is Unavailable, is Failed -> {
                // capture runs only when there is no fallback, so it is not invoked needlessly.
                fallback ?: capture()?.discardTransparent()
            }
        } ?: fallback
    }

    companion object {
        fun fromCopyResult(bitmap: Bitmap, copyResult: Int?): BitmapResult {
            return when (copyResult) {
                null -> Unknown
                PixelCopy.SUCCESS -> Success(bitmap)
                // A source with no data is treated as cancelled, so the fallback frame is shown
                // instead of calling capture.
                PixelCopy.ERROR_SOURCE_NO_DATA -> Cancelled
                else -> Failed(copyResult)
            }
        }
    }
}

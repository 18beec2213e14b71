/*
 * Checks how BitmapResult chooses the frame to show. The order is a successful copy, then the kept
 * frame, then the capture lambda, and a fully transparent copy counts as no frame.
 */
package com.naver.ads.internal.video

import android.graphics.Bitmap
import android.graphics.Color
import android.view.PixelCopy
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BitmapResultTest {

    /**
     * Makes a 4×4 ARGB bitmap filled with one colour. Each case gets a distinct object, so
     * assertSame shows which source was returned.
     */
    private fun bitmap(color: Int) = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    @Test
    fun aFailedCopyFallsBackToTheKeptFrameBeforeCapturing() {
        val copied = bitmap(Color.RED)
        val kept = bitmap(Color.BLUE)
        val captured = bitmap(Color.GREEN)

        assertSame(copied, BitmapResult.fromCopyResult(copied, PixelCopy.SUCCESS).resolveFrame(kept) { captured })
        // Unavailable with a kept frame returns that frame and never calls the lambda, which would
        // throw if it did.
        assertSame(kept, BitmapResult.Unavailable.resolveFrame(kept) { error("not captured") })
        // A failed copy with no kept frame falls through to the capture lambda.
        assertSame(captured, BitmapResult.Failed(PixelCopy.ERROR_UNKNOWN).resolveFrame(null) { captured })
        // a source without data shows the kept frame and never captures
        assertSame(kept, BitmapResult.fromCopyResult(copied, PixelCopy.ERROR_SOURCE_NO_DATA).resolveFrame(kept) { captured })
        // a fully transparent copy is no frame
        assertNull(BitmapResult.Success(bitmap(Color.TRANSPARENT)).resolveFrame(null) { null })
    }
}

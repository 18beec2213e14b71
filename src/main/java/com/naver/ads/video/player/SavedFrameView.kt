/*
 * Shows a still copy of a video frame: captureFrame takes the texture view's current bitmap and
 * transform, and the frame setter hides this view whenever the bitmap is null.
 */
package com.naver.ads.video.player

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.ImageView

internal class SavedFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    var frame: Bitmap? = null
        set(value) {
            setImageBitmap(value)
            visibility = if (value != null) {
                VISIBLE
            } else {
                GONE
            }
            field = value
        }

    init {
        // MATRIX is needed so the imageMatrix copied in captureFrame decides where the bitmap is
        // drawn.
        scaleType = ScaleType.MATRIX
    }

    fun captureFrame(textureView: ResizableTextureView) {
        frame = textureView.bitmap
        imageMatrix = textureView.getTransform(null)
    }

    fun clearFrame() {
        frame = null
    }
}

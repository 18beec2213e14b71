/*
 * An image view that loads a URL through an external loader when the SDK supplies one, and
 * otherwise through the inherited load(). When drawing, it can clip the image to a shape chosen by
 * imageTransMode by compositing a mask over it in offscreen layers. onSizeChanged sets the layer
 * rect and the squircle bounds, so masked drawing depends on it having run.
 */
package com.kakao.tv.player.widget.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.kakao.tv.player.R
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.network.widget.MonetImageView

internal class KTVImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MonetImageView(context, attrs, defStyleAttr) {
    /**
     * Created on first use; it stays null when no external loader factory is set.
     */
    private val imageLoader by lazy { KakaoTVSDK.externalImageLoaderFactory?.create(context) }
    private val rect = RectF()
    private val maskPaint = Paint().apply {
        isAntiAlias = true
        isDither = false
        isFilterBitmap = false
        color = Color.BLACK
    }

    private val squircleMaskDrawable: Drawable? by lazy {
        // mutate() keeps setBounds on this copy from changing other users of the same drawable
        // resource.
        ContextCompat.getDrawable(context, R.drawable.ktv_mask_squarecle)?.mutate()
    }

    private val layerPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        isAntiAlias = false
        isDither = false
        isFilterBitmap = false
    }

    @JvmOverloads
    fun loadImage(
        url: String,
        withAnimation: Boolean = true,
        onFailToLoadImage: (Throwable) -> Unit = {}
    ) {
        // Clears the previous image so it is not shown while the new URL loads.
        setImageDrawable(null)
        val imageLoader = imageLoader
        if (imageLoader != null) {
            imageLoader.load(url, this, defaultImage, failedImageResource) {
                // Failures that are not Throwables are wrapped in an IllegalStateException that
                // names the URL.
                onFailToLoadImage(it as? Throwable ?: IllegalStateException("Failed to load $url"))
            }
        } else {
            load(url, withAnimation, onFailToLoadImage)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Mode 0 draws the image unmasked; 1 = circle, 2 = rounded rect, 3 = squircle mask
        if (drawable == null || imageTransMode == 0) {
            super.onDraw(canvas)
        } else {
            // The image is drawn into its own layer first, so the mask affects only the image.
            val saveLayer = canvas.saveLayer(rect, null)
            super.onDraw(canvas)

            // The mask layer uses DST_IN: when it is restored, it keeps the image's pixels only
            // where the opaque mask shape was drawn.
            val maskLayer = canvas.saveLayer(rect, layerPaint)
            when (imageTransMode) {
                1 -> canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2f, maskPaint)
                2 -> canvas.drawRoundRect(rect, roundedRadius, roundedRadius, maskPaint)
                3 -> {
                    squircleMaskDrawable?.draw(canvas)
                }
                else -> {}
            }
            // Layers are restored innermost first: the mask merges into the image layer, which
            // then merges onto the canvas.
            canvas.restoreToCount(maskLayer)
            canvas.restoreToCount(saveLayer)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        // Squircle bounds are set only when mode 3 is active at the time of the resize.
        if (imageTransMode == 3) {
            squircleMaskDrawable?.let {
                it.setBounds(0, 0, w, h)
            }
        }
    }
}

/*
 * Measures a CENTER_CROP image view from the inherited `scaledWidth`/`scaledHeight` and
 * `imageWidth`/`imageHeight`. The measured size fits the incoming MeasureSpec sizes while keeping
 * the scaled aspect ratio, capped by the image's own dimensions. The nested factory creates one,
 * then sets its render listener and resource.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import unnamed.ImageInfo2
import unnamed.RenderListener

class FixedAspectImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ResourceImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    // 스케일된 크기와 이미지 크기를 기준으로 주어진 공간 안에서 비율을 맞춰 측정합니다.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // The view falls back to normal ImageView measuring until all four sizes are positive.
        if (scaledWidth <= 0 || scaledHeight <= 0 || imageWidth <= 0 || imageHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        var width: Int = MeasureSpec.getSize(widthMeasureSpec)
        var height: Int = MeasureSpec.getSize(heightMeasureSpec)

        var measuredWidth = scaledWidth
        var measuredHeight = scaledHeight
        var imageShortSide = imageWidth
        var imageLongSide = imageHeight

        // This branch handles images whose width is at least their height.
        if (imageShortSide >= imageLongSide) {

            // Example: a height spec of 100 with `scaledHeight` 200 gives ratio 0.5, so a
            // `scaledWidth` of 300 becomes 150. A zero or large height spec is replaced by
            // `scaledHeight`.
            if (height in 1..<measuredHeight) {
                val ratio = height.toFloat() / measuredHeight.toFloat()
                measuredWidth = (measuredWidth * ratio).toInt()
                imageShortSide = (imageShortSide * ratio).toInt()
            } else {
                height = measuredHeight
            }

            if (width >= measuredWidth) {
                if (width > imageShortSide) {
                    width = imageShortSide
                }
            } else {
                // Example: `measuredWidth` 150, height 100 and width 120 give ratio 1.5, so height
                // becomes 80.
                val ratio = measuredWidth.toFloat() / height.toFloat()
                height = (width.toFloat() / ratio).toInt()
            }
        }
        else {

            // This branch handles images taller than wide. `ratio` scales by the available width,
            // e.g. width 150 over `scaledWidth` 300 gives 0.5.
            val ratio = width.toFloat() / measuredWidth.toFloat()

            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                height = (imageLongSide * ratio).toInt()
            } else {
                // Rescales to the available width when the height spec is at least `scaledHeight`
                // or the width is smaller than `scaledWidth`.
                if (height >= measuredHeight || width in 1 ..< measuredWidth) {
                    measuredWidth = width
                    measuredHeight = (measuredHeight * ratio).toInt()
                    imageLongSide = (imageLongSide * ratio).toInt()
                }

                if (height >= measuredHeight) {
                    if (height > imageLongSide) {
                        height = imageLongSide
                    }
                } else {
                    // When the height is the limit, the width is derived from the (possibly
                    // rescaled) aspect ratio.
                    val ratio = measuredWidth.toFloat() / measuredHeight.toFloat()
                    width = (ratio * height.toFloat()).toInt()
                }
            }
        }

        setMeasuredDimension(width, height)
    }

    class ImageViewFactory : unnamed.ImageViewFactory {
        override fun createImageView(context: Context, image: ImageInfo2, renderListener: RenderListener): ImageView {
            return FixedAspectImageView(context = context).apply {
                setRenderListener(renderListener)
                setResource(image)
            }
        }
    }
}

/*
 * Sizes an image view so its height follows the loaded image's aspect ratio at the offered width,
 * and scales the content with FIT_CENTER. The nested factory creates the view, attaches the render
 * listener and then sets the image resource. Measuring uses the inherited imageWidth and
 * imageHeight once both are positive.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import kotlin.math.roundToInt
import unnamed.ImageInfo2
import unnamed.ImageRenderListener
import unnamed.ImageViewFactory

internal class AspectRatioImageView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ResourceImageView(context, attrs, defStyleAttr) {

    class AspectRatioImageViewFactory : ImageViewFactory {
        override fun createImageView(
            context: Context,
            image: ImageInfo2,
            renderListener: ImageRenderListener
        ): ImageView {
            return AspectRatioImageView(context).also {
                it.setRenderListener(renderListener)
                it.setResource(image)
            }
        }
    }

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (imageWidth > 0 && imageHeight > 0) {
            val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
            val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
            val heightSpecSize = when (heightSpecMode) {
                // Example: a 300x200 image offered a width of 900 gets a height of 200 / 300 * 900
                // = 600. An exact height spec is kept as given.
                MeasureSpec.UNSPECIFIED, MeasureSpec.AT_MOST -> {
                    (imageHeight.toFloat() / imageWidth.toFloat() * widthSpecSize)
                        .roundToInt()
                }

                else -> {
                    // exact
                    MeasureSpec.getSize(heightMeasureSpec)
                }
            }
            setMeasuredDimension(
                MeasureSpec.makeMeasureSpec(widthSpecSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightSpecSize, MeasureSpec.EXACTLY)
            )
        } else {
            // Until both image dimensions are positive, the default ImageView measuring applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}

/*
 * Shows one image as two stacked layers, a sharp copy over a blurred copy, with a dark vertical
 * gradient on top. The children are added blur first, then clear, then gradient, which sets the
 * draw order from bottom to top. setImageLocalUri and setImageUrl load the same source into both
 * layers, and setClearImageAlpha fades the sharp layer so the blurred one shows through.
 */
package net.daum.android.cafe.activity.cafe.home.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls

class CafeHomeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val clearImageView: ImageView
    private val blurImageView: ImageView
    private val gradientView: View

    init {
        // This grey fill stays visible wherever neither image layer has drawn yet.
        setBackgroundColor(0xFFC6C6C6.toInt())
        clearImageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        blurImageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        gradientView = View(context).apply {
            // The gradient's colours have higher alpha at the two ends than in the middle,
            // darkening the top and bottom edges over the image.
            background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    0x66000000,
                    0x33000000,
                    0x22000000,
                    0x22000000,
                    0x33000000,
                    0x66000000
                )
            ).apply {
                gradientType = GradientDrawable.LINEAR_GRADIENT
            }

        }
        addView(blurImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(
            clearImageView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        addView(gradientView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * At 0 only the blurred layer beneath is visible; at 1 the sharp layer covers it fully.
     */
    fun setClearImageAlpha(alpha: Float) {
        clearImageView.alpha = alpha
    }

    fun setImageLocalUri(uri: String?) {
        clearImageView.loadImage(uri)

        val blurOption = ImageLoadOption()
            .blur()
            .cacheType(ImageLoadOption.CacheType.Resource)

        // The blurred copy goes through loadBitmap with the blur option, while the sharp layer
        // uses plain loadImage.
        blurImageView.loadBitmap(uri, blurOption)
    }

    fun setImageUrl(imageUrl: String?) {
        // The resize is done once, and both layers load the same resized URL so the blurred copy
        // matches the sharp one.
        val resizeSpec = ImageSpec.ResizeSpec(600, 0)
        val dpUrl = ThumbnailUrls.convertImageSize(imageUrl, resizeSpec)
        clearImageView.loadImage(dpUrl)

        val blurOption = ImageLoadOption()
            .blur()
            .cacheType(ImageLoadOption.CacheType.Resource)

        blurImageView.loadBitmap(dpUrl, blurOption)
    }

    companion object
}

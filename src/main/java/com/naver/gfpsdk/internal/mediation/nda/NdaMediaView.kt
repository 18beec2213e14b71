/*
 * A media frame that keeps a private container as a permanent first child, behind any content
 * added later. The container holds a center-cropped image and an overlay. setBlurDrawable shows a
 * blurred image under a half-opaque black tint, and clearBlur removes both. onMeasure sizes the
 * view from the other children, then forces the container and any child tagged SIZE_TAG to that
 * exact size. removeAllViews and removeView keep the container attached.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import unnamed.ViewMeasurer

class NdaMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BlurContainer {

    private val container: FrameLayout = FrameLayout(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
    private val imageView: ImageView = ImageView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    private val overlay: View = View(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    init {
        container.addView(imageView)
        container.addView(overlay)
        addView(container)
    }

    override fun clearBlur() {
        imageView.setImageDrawable(null)
        overlay.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun setBlurDrawable(blurDrawable: Drawable) {
        imageView.setImageDrawable(blurDrawable)
        // An alpha of 127 out of 255 is roughly 50% black over the blurred image.
        overlay.setBackgroundColor(Color.argb(127, 0, 0, 0))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With only the container attached, normal FrameLayout measuring applies.
        if (childCount == 1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        var layoutWidth = 0
        var layoutHeight = 0

        for (index in 0 until childCount) {
            val child = getChildAt(index)
            // The container and tagged children are skipped here because their size is derived
            // from this result.
            if (child == container || child.tag == SIZE_TAG) {
                continue
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val margins = child.layoutParams as? MarginLayoutParams
            // Keeps the largest resolved width across children, counting margins and the suggested
            // minimum. For example, children 300px and 200px wide under an AT_MOST 400 spec give
            // 300.
            layoutWidth = resolveSize(
                suggestedMinimumWidth.coerceAtLeast(
                    child.measuredWidth + (margins?.leftMargin ?: 0) + (margins?.rightMargin ?: 0)
                ),
                widthMeasureSpec
            ).coerceAtLeast(layoutWidth)
            // Same as the width, but without the suggested minimum.
            layoutHeight = resolveSize(
                child.measuredHeight + (margins?.topMargin ?: 0) + (margins?.bottomMargin ?: 0),
                heightMeasureSpec
            ).coerceAtLeast(layoutHeight)
        }

        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child.tag == SIZE_TAG) {
                // Tagged children are forced to exactly the computed size, so they follow the
                // media content.
                ViewMeasurer.measureExactly(child, layoutWidth, layoutHeight)
            }
        }
        // If every non-container child is tagged, both sizes stay 0 and the view measures as zero
        // by zero.
        ViewMeasurer.measureExactly(container, layoutWidth, layoutHeight)
        setMeasuredDimension(layoutWidth, layoutHeight)
    }

    /**
     * Re-adds the container right after clearing, so it stays the first child.
     */
    override fun removeAllViews() {
        super.removeAllViews()
        addView(container)
    }

    /**
     * A request to remove the container is ignored without error.
     */
    override fun removeView(view: View) {
        if (container != view) {
            super.removeView(view)
        }
    }

    private companion object {
        const val SIZE_TAG = "follow_media_view_size"
    }
}

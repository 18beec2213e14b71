/*
 * An image view that keeps a fixed width-to-height ratio read from a dimensionRatio attribute such
 * as "16:9". The constructor parses the ratio once. onMeasure then derives the height from
 * whatever width the parent gave.
 */
package net.daum.android.cafe.activity.myfeed.subscribe.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import net.daum.android.cafe.R

class ThumbnailImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var aspectRatio = 1F

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ThumbnailImageView,
            defStyleAttr,
            0
        )

        // Parse out the aspect ratio from the XML attribute
        val ratioString = typedArray.getString(R.styleable.ThumbnailImageView_dimensionRatio)
        // A missing attribute means 1:1, and a value without a colon leaves the ratio at 1.
        val ratio = ratioString ?: "1:1"
        val colonIndex = ratio.indexOf(':')
        if (colonIndex != -1) {
            val widthString = ratio.substring(0, colonIndex)
            val heightString = ratio.substring(colonIndex + 1)
            // abs drops any sign, so "-4:3" gives about 1.33. A non-numeric part throws
            // NumberFormatException.
            aspectRatio = abs(widthString.toFloat() / heightString.toFloat())
        }
        // Recycling must come after every attribute has been read.
        typedArray.recycle()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        // Height is the width divided by the ratio, truncated, so 300 px at 16:9 gives 168. The
        // parent's height spec is ignored.
        setMeasuredDimension(width, (width / aspectRatio).toInt())
    }

    companion object
}

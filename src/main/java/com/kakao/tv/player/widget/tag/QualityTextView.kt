/*
 * ViewGroup holding two TextViews, a quality label and a badge, drawn side by side as one centered
 * block. onMeasure sizes the view from the quality text's height and the two texts' combined width
 * unless the spec is exact. onLayout centers the pair within the padding. The quality text and the
 * badge have separate size and bold setters, while one color setter covers both; QualityFlowLayout
 * calls these setters to style each item.
 */
package com.kakao.tv.player.widget.tag

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.view.ViewCompat
import com.kakao.tv.player.R
import kotlin.math.max

class QualityTextView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : ViewGroup(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Both are created and added in init, so the setters below can be called from init and right
     * after construction.
     */
    private val textQuality: TextView
    private val textBadge: TextView

    init {
        textBadge = TextView(context).apply {
            includeFontPadding = false
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            addView(this)
        }

        textQuality = TextView(context).apply {
            includeFontPadding = false
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            addView(this)
        }

        // Attributes are read only when attrs is given. A view built in code keeps the TextView
        // defaults until its setters are called.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.QualityTextView,
                0,
                0
            )

            setTextSize(
                typedArray.getDimensionPixelSize(
                    R.styleable.QualityTextView_qualitySize,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        11F,
                        context.resources.displayMetrics
                    ).toInt()
                ).toFloat()
            )

            setTextColor(
                typedArray.getColor(
                    R.styleable.QualityTextView_qualityColor,
                    Color.WHITE
                )
            )

            val text = typedArray.getString(R.styleable.QualityTextView_qualityText)

            setTextBold(
                typedArray.getBoolean(
                    R.styleable.QualityTextView_qualityTextBold,
                    false
                )
            )

            setQuality(
                text,
                typedArray.getString(R.styleable.QualityTextView_qualityBadgeText)
            )

            setBadgeBold(
                typedArray.getBoolean(
                    R.styleable.QualityTextView_qualityBadgeTextBold,
                    false
                )
            )

            setBadgeTextSize(
                typedArray.getDimensionPixelSize(
                    R.styleable.QualityTextView_qualityBadgeSize,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        8F,
                        context.resources.displayMetrics
                    ).toInt()
                ).toFloat()
            )

            typedArray.recycle()
        }
    }

    fun setQuality(text: String?, badge: String?) {
        setQuality(text)
        setBadge(badge)
    }

    fun setQuality(text: String?) {
        textQuality.text = text
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // paddingEnd and paddingBottom here are the right and bottom edges of the content area,
        // not padding widths.
        val paddingStart = paddingLeft
        val paddingTop = paddingTop
        val paddingEnd = measuredWidth - paddingRight
        val paddingBottom = measuredHeight - paddingBottom

        // Center the quality text and the badge beside it as one block
        val startLeft = paddingStart + paddingEnd - textQuality.measuredWidth - textBadge.measuredWidth
        val startTop = paddingTop + paddingBottom - textQuality.measuredHeight

        // Halving the sum centers the block. With a width of 100, left and right padding of 10,
        // and quality and badge widths of 40 and 20, startLeft = 10 + 90 - 60 = 40 and left = 20.
        // The block then spans 20..80, centered in 10..90.
        val left = startLeft shr 1
        val top = startTop shr 1
        val quality: TextView = textQuality

        quality.layout(
            left,
            top,
            left + quality.measuredWidth,
            top + textQuality.measuredHeight
        )

        val badge: TextView = textBadge

        // The badge sits right after the quality text and takes the quality text's top and height,
        // so the badge's own measured height is ignored.
        badge.layout(
            left + textQuality.measuredWidth,
            top,
            left + textQuality.measuredWidth + badge.measuredWidth,
            top + textQuality.measuredHeight
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both TextViews are measured with this view's specs before their sizes are added up.
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        val currentWidth = run {
            val widthMode: Int = MeasureSpec.getMode(widthMeasureSpec)

            // An exact spec is used as it is. In any other mode the width is the two texts plus
            // horizontal padding, not clamped to an AT_MOST limit.
            when (widthMode == MeasureSpec.EXACTLY) {
                true -> MeasureSpec.getSize(widthMeasureSpec)

                else -> {
                    textQuality.measuredWidth + textBadge.measuredWidth + paddingLeft + paddingRight
                }
            }
        }

        val currentHeight = run {
            val heightMode: Int = MeasureSpec.getMode(heightMeasureSpec)

            when (heightMode == MeasureSpec.EXACTLY) {
                true -> MeasureSpec.getSize(heightMeasureSpec)

                else -> {
                    // Height comes from the quality text alone; the badge's height is not counted.
                    textQuality.measuredHeight + paddingTop + paddingBottom
                }
            }
        }

        // The minimum width and height, when set, raise the result.
        setMeasuredDimension(
            max(currentWidth, ViewCompat.getMinimumWidth(this)),
            max(currentHeight, ViewCompat.getMinimumHeight(this))
        )
    }

    /**
     * Settings Badge Text
     *
     * @param text
     */
    fun setBadge(text: String?) {
        textBadge.text = text
    }

    /**
     * Settings Bold Text Style
     *
     * @param isBold
     */
    fun setBadgeBold(isBold: Boolean) {
        textBadge.setTypeface(if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
    }

    /**
     * Settings Text Size
     *
     * @param size
     */
    fun setBadgeTextSize(@Px size: Float) {
        // Size is in pixels, so callers convert sp values first, as QualityFlowLayout does with
        // its 8sp default.
        textBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /**
     * Settings Bold Text Style
     *
     * @param isBold
     */
    fun setTextBold(isBold: Boolean) {
        textQuality.setTypeface(if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
    }

    /**
     * Settings Text Color Value
     *
     * @param value
     */
    fun setTextColor(@ColorInt value: Int) {
        // One color for both the quality text and the badge.
        textQuality.setTextColor(value)
        textBadge.setTextColor(value)
    }

    /**
     * Settings Text Size
     *
     * @param size
     */
    fun setTextSize(@Px size: Float) {
        // Changes only the quality text; the badge size is set through setBadgeTextSize.
        textQuality.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}

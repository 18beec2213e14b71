/*
 * Flow layout of QualityTextView items used to choose a quality. setQualities turns each label
 * into a child, and onViewAdded styles each QualityTextView with the stored color and sizes.
 * setSelectedIndex moves the selected state and the highlight color from one child to another. The
 * style setters store the value and push it to existing children, so views added later pick it up
 * in onViewAdded.
 */
package com.kakao.tv.player.widget.tag

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px
import com.kakao.tv.player.R
import com.kakao.tv.player.utils.PlayerQualityUtils

/**
 * Quality Item Flow Layout
 *
 */
class QualityFlowLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : KTVFlowLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Defaults are 11sp and 8sp converted to pixels and truncated to whole pixels, the same values
     * the attribute lookups below fall back to.
     */
    private var textSize: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        11F,
        context.resources.displayMetrics
    ).toInt().toFloat()
    private var textBadgeSize: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        8F,
        context.resources.displayMetrics
    ).toInt().toFloat()
    @ColorInt
    private var textColor: Int = Color.WHITE
    @ColorInt
    private var textSelectedColor: Int = Color.YELLOW
    private var textBold: Boolean = false
    private var textBadgeBold: Boolean = false

    /**
     * -1 means nothing is selected. getChildAt returns null for an out-of-range index, so the
     * casts in setSelectedIndex yield null and nothing changes.
     */
    private var selectedIndex = -1

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.QualityFlowLayout,
                0,
                0
            )

            textSize = typedArray.getDimensionPixelSize(
                R.styleable.QualityFlowLayout_flow_qualitySize,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    11F,
                    context.resources.displayMetrics
                ).toInt()
            ).toFloat()

            textBadgeSize = typedArray.getDimensionPixelSize(
                R.styleable.QualityFlowLayout_flow_qualityBadgeSize,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    8F,
                    context.resources.displayMetrics
                ).toInt()
            ).toFloat()

            textColor = typedArray.getColor(
                R.styleable.QualityFlowLayout_flow_qualityColor,
                Color.WHITE
            )

            textSelectedColor = typedArray.getColor(
                R.styleable.QualityFlowLayout_flow_qualitySelectedColor,
                Color.YELLOW
            )

            textBold = typedArray.getBoolean(
                R.styleable.QualityFlowLayout_flow_qualityBold,
                false
            )

            textBadgeBold = typedArray.getBoolean(
                R.styleable.QualityFlowLayout_flow_qualityBadgeBold,
                false
            )

            typedArray.recycle()
        }
    }

    /**
     * Runs after the parent has applied the padding and the click listener. The selected color is
     * not applied here, only through setSelectedIndex.
     */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)

        (child as? QualityTextView)?.let {
            it.setTextColor(textColor)
            it.setTextSize(textSize)
            it.setBadgeTextSize(textBadgeSize)
        }
    }

    /**
     * Settings Badge Text Size
     *
     * @param badgeTextSize
     */
    fun setBadgeTextSize(@Px badgeTextSize: Int) {
        this.textBadgeSize = badgeTextSize.toFloat()

        for (index in 0 until childCount) {
            (getChildAt(index) as? QualityTextView)?.setBadgeTextSize(textBadgeSize)
        }
    }

    /**
     * Appends without removing existing children, so calling it twice lists the labels twice.
     * PlayerQualityUtils supplies the quality text and the badge for each label.
     */
    fun setQualities(qualities: List<String>) {
        qualities.forEach { item ->
            addView(QualityTextView(context).apply {
                this.setQuality(
                    PlayerQualityUtils.getQualityFromLabel(item),
                    PlayerQualityUtils.getBadgeFromLabel(item)
                )
            })
        }
    }

    /**
     * Passing the current index does nothing. The old child goes back to textColor and the new one
     * gets textSelectedColor; an out-of-range index is still stored but highlights nothing.
     */
    fun setSelectedIndex(index: Int) {
        if (selectedIndex != index) {
            (getChildAt(selectedIndex) as? QualityTextView)?.apply {
                this.isSelected = false
                this.setTextColor(textColor)
            }

            selectedIndex = index

            (getChildAt(selectedIndex) as? QualityTextView)?.apply {
                this.isSelected = true
                this.setTextColor(textSelectedColor)
            }
        }
    }

    /**
     * Recolors every QualityTextView child, the selected one included.
     */
    fun setTextColor(@ColorInt textColor: Int) {
        this.textColor = textColor

        for (index in 0 until childCount) {
            (getChildAt(index) as? QualityTextView)?.setTextColor(textColor)
        }
    }

    /**
     * Only stored here; it takes effect on the next change made through setSelectedIndex.
     */
    fun setTextSelectedColor(@ColorInt textSelectedColor: Int) {
        this.textSelectedColor = textSelectedColor
    }

    fun setTextSize(textSize: Float) {
        this.textSize = textSize

        for (index in 0 until childCount) {
            (getChildAt(index) as? QualityTextView)?.setTextSize(textSize)
        }
    }
}

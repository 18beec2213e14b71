/*
 * ViewGroup that places its children left to right and wraps them onto a new line when the next
 * one would not fit the available width. onMeasure measures all children, splits them into lines
 * and records each line's child count, width and height in three parallel lists. onLayout then
 * walks those lists to position the children, aligning each line by childGravity. Every added
 * child gets the shared padding rule and this layout as its click listener, and a click is
 * reported as the child's index through OnClickChildListener.
 */
package com.kakao.tv.player.widget.tag

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.core.view.children
import com.kakao.tv.player.R
import kotlin.math.max

/**
 * Display View like a Flow Text Area
 *
 */
open class KTVFlowLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : ViewGroup(context, attrs, defStyleAttr), View.OnClickListener {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    interface OnClickChildListener {
        fun onClickChild(view: View, index: Int)
    }

    /**
     * Parallel lists, one entry per line, rebuilt by every onMeasure and read by onLayout, so
     * layout depends on a prior measure pass with the same children.
     */
    private val lineChildCounts: MutableList<Int> = mutableListOf()
    private val lineWidths: MutableList<Int> = mutableListOf()
    private val lineHeights: MutableList<Int> = mutableListOf()

    /**
     * -1 means no override: setChildPadding then keeps the child's own padding on that side.
     */
    @Px
    private var childPaddingHorizontal: Int = -1

    @Px
    private var childPaddingVertical: Int = -1

    @Px
    private var childSpacingHorizontal: Int = -1

    @Px
    private var childSpacingVertical: Int = -1

    /**
     * @see GRAVITY_START
     * @see GRAVITY_CENTER
     * @see GRAVITY_END
     */
    private var childGravity: Int = GRAVITY_CENTER

    private var onClickChildListener: OnClickChildListener? = null

    /**
     * Without attrs every field keeps its default, and a missing attribute falls back to -1 or
     * GRAVITY_CENTER.
     */
    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.KTVFlowLayout,
                0,
                0
            )

            childPaddingHorizontal = typedArray.getDimensionPixelSize(
                R.styleable.KTVFlowLayout_flow_paddingHorizontal,
                -1
            )
            childPaddingVertical = typedArray.getDimensionPixelSize(
                R.styleable.KTVFlowLayout_flow_paddingVertical,
                -1
            )
            childSpacingHorizontal = typedArray.getDimensionPixelSize(
                R.styleable.KTVFlowLayout_flow_spacingHorizontal,
                -1
            )
            childSpacingVertical = typedArray.getDimensionPixelSize(
                R.styleable.KTVFlowLayout_flow_spacingVertical,
                -1
            )
            childGravity = typedArray.getInt(
                R.styleable.KTVFlowLayout_flow_gravity,
                GRAVITY_CENTER
            )

            typedArray.recycle()
        }
    }

    private fun setChildPadding(view: View) {
        // For example, a horizontal value of 8 sets both left and right padding to 8, while -1
        // keeps the child's existing left and right padding.
        val left: Int = childPaddingHorizontal.takeIf {
            it > -1
        } ?: view.paddingLeft

        val right: Int = childPaddingHorizontal.takeIf {
            it > -1
        } ?: view.paddingRight

        val top: Int = childPaddingVertical.takeIf {
            it > -1
        } ?: view.paddingTop

        val bottom: Int = childPaddingVertical.takeIf {
            it > -1
        } ?: view.paddingBottom

        view.setPadding(left, top, right, bottom)
    }

    private fun updateChildPadding() {
        children.forEach {
            setChildPadding(it)
        }
    }

    /**
     * Reports the clicked child with its current position, so the index reflects any children
     * added or removed since it was added.
     */
    override fun onClick(v: View) {
        onClickChildListener?.onClickChild(v, indexOfChild(v))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var lineLeft: Int = paddingLeft
        var childTop: Int = paddingTop
        val childRight: Int = right - left - paddingRight
        var frontChildCount = 0

        lineChildCounts.forEachIndexed { lineIndex, childCount ->
            val lineWidth: Int = lineWidths[lineIndex]
            val lineHeight: Int = lineHeights[lineIndex]

            // Each line is aligned on its own. With paddingLeft 10, a content right edge of 290
            // and a line width of 100, CENTER gives (10 + 290 - 100) / 2 = 100, which centers the
            // line in the 10..290 range. Any other gravity value throws.
            lineLeft = when (childGravity) {
                GRAVITY_START -> paddingLeft
                GRAVITY_CENTER -> (paddingLeft + childRight - lineWidth) / 2
                GRAVITY_END -> childRight - lineWidth
                else -> throw Exception("Invalid gravity value $childGravity.")
            }

            for (index in 0 until childCount) {
                // frontChildCount is the index of this line's first child, the sum of the counts
                // of all earlier lines.
                val child: View = getChildAt(frontChildCount + index)
                val childWidth: Int = child.measuredWidth
                val childHeight: Int = child.measuredHeight
                val childRight: Int = lineLeft + childWidth

                val childBottom: Int = childTop + childHeight

                child.layout(lineLeft, childTop, childRight, childBottom)

                lineLeft += childWidth + childSpacingHorizontal
            }

            frontChildCount += childCount

            // Lines stack top to bottom by each line's tallest child plus the vertical spacing,
            // and children are top-aligned within a line.
            childTop += lineHeight + childSpacingVertical
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMeasureSize: Int = MeasureSpec.getSize(widthMeasureSpec)
        val maxAvailableWidth: Int =
            widthMeasureSize - paddingLeft - paddingRight

        var childWidth: Int = 0
        var lineWidth: Int = 0
        var lineChildCount: Int = 0
        var lineHeight: Int = 0
        var flowLayoutMeasureHeight: Int = paddingTop

        // Children are measured with this layout's own specs, so each child's measuredWidth and
        // measuredHeight are ready before the line split below.
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        // Cleared so that repeated measure passes replace the line data instead of appending to
        // it.
        lineChildCounts.clear()
        lineWidths.clear()
        lineHeights.clear()

        val childCount: Int = childCount
        for (index in 0 until childCount) {
            val child: View = getChildAt(index)
            // Spacing is only counted once the line already holds a child, so lineWidth includes
            // every gap that onLayout places between children.
            val spaceHorizontal: Int =
                if (lineChildCount > 0) childSpacingHorizontal else 0

            run {
                // Fit check: with maxAvailableWidth 200, spacing 8 and a line already 120 wide, a
                // 70-wide child gives 198 and joins the line, while an 80-wide child gives 208 and
                // starts a new one.
                if (lineWidth + spaceHorizontal + child.measuredWidth <= maxAvailableWidth) {
                    lineWidth += spaceHorizontal + child.measuredWidth
                    lineChildCount += 1
                } else {
                    if (lineWidth > childWidth) {
                        childWidth = lineWidth
                    }

                    lineChildCounts.add(lineChildCount)
                    lineWidths.add(lineWidth)
                    lineHeights.add(lineHeight)

                    // The wrapped child opens the new line alone, without leading spacing.
                    // lineHeight is reset here and set to this child's height just below.
                    lineWidth = child.measuredWidth
                    flowLayoutMeasureHeight += lineHeight

                    if (index < childCount) {
                        flowLayoutMeasureHeight += childSpacingVertical
                    }

                    lineHeight = 0
                    lineChildCount = 1
                }
            }

            // Runs for both branches, so the line height is the tallest child placed on that line
            // so far.
            lineHeight = max(child.measuredHeight, lineHeight)
        }

        // Flushes the last line, which the loop never records. With no children nothing is added
        // and the height is just the vertical padding.
        if (lineHeight > 0) {
            lineChildCounts.add(lineChildCount)
            lineWidths.add(lineWidth)
            lineHeights.add(lineHeight)

            flowLayoutMeasureHeight += lineHeight
        }

        // Width is always the spec size, whatever the measure mode, while height follows the
        // measured lines.
        setMeasuredDimension(
            maxAvailableWidth + paddingLeft + paddingRight,
            flowLayoutMeasureHeight + paddingBottom
        )
    }

    /**
     * Every child gets the padding rule and this layout as its click listener, which replaces any
     * listener set on the child before it was added.
     */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)

        setChildPadding(child)
        child.setOnClickListener(this)
    }

    /**
     * Settings padding left and right value
     *
     * @param paddingHorizontal
     */
    fun setChildPaddingHorizontal(@Px paddingHorizontal: Int) {
        // Applies to existing children at once. A negative value leaves each child's current
        // padding unchanged and does not restore anything.
        this.childPaddingHorizontal = paddingHorizontal

        updateChildPadding()
    }

    /**
     * Settings padding top and bottom value
     *
     * @param paddingVertical
     */
    fun setChildPaddingVertical(@Px paddingVertical: Int) {
        this.childPaddingVertical = paddingVertical

        updateChildPadding()
    }

    /**
     * Settings onClick listener for each child view
     *
     * @param onClickChildListener
     */
    fun setOnClickChildListener(onClickChildListener: OnClickChildListener) {
        this.onClickChildListener = onClickChildListener
    }

    /**
     * Values for childGravity, read from flow_gravity; onLayout throws for any other value.
     */
    companion object {
        const val GRAVITY_START = 0
        const val GRAVITY_CENTER = 1
        const val GRAVITY_END = 2
    }
}

package com.naver.gfpsdk.internal.mediation.nda.admute

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.naver.gfpsdk.mediation.nda.R
import unnamed.ItemView
import unnamed.measureExactly

/**
 * 광고 음소거 관련 버튼들을 배치하는 [ViewGroup] 입니다.
 *
 * 기본적으로 가로 한줄로 버튼들을 배치하고, [columnSize] 값이 설정되면(0 초과) 자식 수가 열의 수 이상일 때
 * 해당 열의 수로 그리드 배치합니다. 버튼의 가로폭은 가용 폭을 균등하게 나누되 [childMaxWidth]를 넘지 않습니다.
 *
 * 가로 배치시 버튼들의 가로폭을 가용 폭 기준으로 고정하기 위해서는 [fixedWidthWhenHorizontal]
 * 를 설정합니다.
 */
internal class AdMuteButtonsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr), ItemView {

    var columnSize = NO_COLUMN_SIZE
    private val verticalSpace: Float
    private val horizontalSpace: Float
    private val childMaxWidth: Float
    private val leftSpace: Float
    private val rightSpace: Float
    var childHeight: Float
    private val fixedWidthWhenHorizontal: Boolean

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AdMuteButtonsLayout).apply {
            verticalSpace = getDimension(
                R.styleable.AdMuteButtonsLayout_gfp__ad__verticalSpaceBetween,
                resources.getDimension(R.dimen.gfp__ad__ad_mute_buttons_space_between)
            )
            horizontalSpace = getDimension(
                R.styleable.AdMuteButtonsLayout_gfp__ad__horizontalSpaceBetween,
                resources.getDimension(R.dimen.gfp__ad__ad_mute_buttons_space_between)
            )
            childMaxWidth = getDimension(
                R.styleable.AdMuteButtonsLayout_gfp__ad__childMaxWidth,
                resources.getDimension(R.dimen.gfp__ad__ad_mute_button_max_width)
            )
            leftSpace = getDimension(
                R.styleable.AdMuteButtonsLayout_gfp__ad__leftSpace,
                resources.getDimension(R.dimen.gfp__ad__ad_mute_buttons_horizontal_space)
            )
            rightSpace = getDimension(
                R.styleable.AdMuteButtonsLayout_gfp__ad__rightSpace,
                resources.getDimension(R.dimen.gfp__ad__ad_mute_buttons_horizontal_space)
            )
            childHeight = getDimension(
                R.styleable.AdMuteButtonsLayout_gfp__ad__childHeight,
                resources.getDimension(R.dimen.gfp__ad__ad_mute_button_max_height)
            )
            columnSize = getInt(
                R.styleable.AdMuteButtonsLayout_gfp__ad__columnSize,
                NO_COLUMN_SIZE
            )
            fixedWidthWhenHorizontal = getBoolean(
                R.styleable.AdMuteButtonsLayout_gfp__ad__fixedWidthWhenHorizontalLinearLayoutType,
                false
            )
        }.recycle()
    }

    private fun getSpecSize(widthMeasureSpec: Int) = MeasureSpec.getSize(widthMeasureSpec)

    /**
     * 가로폭 [baseLayoutWidth]에서 한 버튼의 가로폭을 계산한다.
     * 자식 버튼의 가로폭은 가용 폭을 균등하게 사용하고 지정된
     * [childMaxWidth] 안에서 조정된다.
     */
    private fun computeChildWidth(baseLayoutWidth: Int, column: Int = columnSize): Int {
        // A column value of zero or less falls back to two columns, so the row layout with
        // fixedWidthWhenHorizontal also splits the width in half.
        val currentColumnSize = if (column > 0) column else 2
        // Example: width 1000, horizontalSpace 10, leftSpace and rightSpace 20 each, 3 columns
        // gives (1000 - 20 - 40) / 3 ≈ 313, then capped at childMaxWidth.
        val availableWidth =
            (baseLayoutWidth - horizontalSpace * (currentColumnSize - 1) -
                (leftSpace + rightSpace)) / currentColumnSize
        return childMaxWidth.coerceAtMost(availableWidth).toInt()
    }

    /**
     * [measureSpecWidth]에 지정한 가로폭 기준으로 한 버튼의 가로폭을 계산한다.
     * 자식 버튼의 가로폭은 가용 폭을 균등하게 사용하고 지정된
     * [childMaxWidth] 안에서 조정된다.
     */
    private fun computeChildWidthFromSpec(measureSpecWidth: Int) =
        computeChildWidth(getSpecSize(measureSpecWidth))

    /**
     * 전체 버튼들을 지정된 수만큼의 column 수로 배치했을 때의 전체 높이를 계산한다.
     * 버튼이 없다면([childCount] 이 0 인 경우) 1개의 행이라고 간주한다.
     *
     * @param column 열의 수를 지정한다.
     * @return 전체 높이를 [Float]으로 반환한다.
     */
    private fun getContentHeight(column: Int): Float {
        // Ceiling division: 5 children in 2 columns gives (5 - 1) / 2 + 1 = 3 rows. With no
        // children it still counts one row, so the height is never zero.
        var rowCount = if (childCount > 0) (childCount - 1) / column + 1 else 1
        return rowCount * childHeight + (rowCount - 1) * verticalSpace
    }

    private fun layoutChildren() {
        // The same check as in measureGrid, so layout and measure agree on grid versus single row
        // for the same child count.
        if (childCount >= columnSize) {
            repeat(childCount) { index ->
                val row = index / columnSize
                val column = index % columnSize

                // Every cell uses the width of the first child, which is right because measureGrid
                // measures all children to the same exact width. The grid ignores leftSpace.
                val childLeft = column * (
                    getChildAt(0).measuredWidth +
                        horizontalSpace
                    )
                val childTop = row * (
                    childHeight +
                        verticalSpace
                    )
                layoutChild(getChildAt(index), childLeft.toInt(), childTop.toInt())
            }
        } else {
            layoutChildrenInRow()
        }
    }

    /**
     * 자식 뷰들을 가로로만 배치
     */
    private fun layoutChildrenInRow() {
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Each child starts after leftSpace plus the widths of all earlier children and their
            // gaps. This is quadratic in the child count, which is fine for a few buttons.
            val offset: Float = if (i == 0) {
                leftSpace
            } else {
                var widthOfAllChildViewBeforeSelf = 0f
                for (j in 0 until i) {
                    widthOfAllChildViewBeforeSelf += childWidth(getChildAt(j)) + horizontalSpace
                }
                widthOfAllChildViewBeforeSelf + leftSpace
            }
            layoutChild(child, offset.toInt(), 0)
        }
    }

    /**
     * 자식 뷰들을 그리드로 배치하기 위한 measure 함수
     */
    private fun measureGrid(widthMeasureSpec: Int) {
        // With fewer children than columns, a grid would leave empty cells, so the children go in
        // one row instead.
        if (childCount >= columnSize) {
            val childWidth = computeChildWidthFromSpec(widthMeasureSpec)
            val row = (childCount - 1) / columnSize + 1
            repeat(childCount) {
                measureExactly(
                    getChildAt(it),
                    widthMeasureSpec = childWidth,
                    heightMeasureSpec = childHeight.toInt()
                )
            }
            // The measured width covers only the columns and gaps, not leftSpace or rightSpace,
            // and it may be narrower than the spec.
            val width = columnSize * childWidth + (columnSize - 1) * horizontalSpace
            val height = row * childHeight + (row - 1) * verticalSpace
            setMeasuredDimension(width.toInt(), height.toInt())
        } else {
            measureRow(widthMeasureSpec)
        }
    }

    /**
     * 자식 뷰들의 가로 배치를 위한 measure 함수
     */
    private fun measureRow(widthMeasureSpec: Int) {
        var width: Float
        if (childCount > 0) {
            // MeasureSpec: 부모 뷰가 지정한 정책과 크기 정보를 나타내는 32비트 정수 - 뷰 계층 구조를 따라 자식 요소로 전달
            // EXACTLY: 부모가 자식에게 특정 크기를 주고 자식은 해당 크기만큼 영역을 차지해야 한다.
            val (childWidthSize, childWidthMode) = if (fixedWidthWhenHorizontal) {
                computeChildWidthFromSpec(widthMeasureSpec) to MeasureSpec.EXACTLY
            } else {
                // Without a fixed width, each button measures at its own content width, and the
                // layout grows to fit them all, even past the parent's width.
                0 to MeasureSpec.UNSPECIFIED
            }
            var childrenWidth = 0
            for (i in 0 until childCount) {
                getChildAt(i).measure(
                    MeasureSpec.makeMeasureSpec(
                        childWidthSize,
                        childWidthMode
                    ),
                    MeasureSpec.makeMeasureSpec(
                        childHeight.toInt(),
                        MeasureSpec.EXACTLY
                    )
                )
                childrenWidth += getChildAt(i).measuredWidth
            }
            width = horizontalSpace * (childCount - 1) + (leftSpace + rightSpace + childrenWidth)
        } else {
            // With no children, the layout takes the parent's spec size as its width, so an empty
            // layout does not collapse to zero.
            width = getSpecSize(widthMeasureSpec).toFloat()
        }
        setMeasuredDimension(width.toInt(), childHeight.toInt())
    }

    public override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // A columnSize of zero or less, including NO_COLUMN_SIZE, always means a single row.
        if (columnSize > 0) {
            layoutChildren()
        } else {
            layoutChildrenInRow()
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (columnSize > 0) {
            measureGrid(widthMeasureSpec)
        } else {
            measureRow(widthMeasureSpec)
        }
    }

    companion object {
        /**
         * [columnSize]가 사용되지 않음을 나타낸다.
         */
        const val NO_COLUMN_SIZE = -1
    }
}

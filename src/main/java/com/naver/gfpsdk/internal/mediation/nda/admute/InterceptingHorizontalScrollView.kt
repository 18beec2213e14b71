/*
 * A horizontal scroller that lets its child grow wider than the viewport and claims drag gestures
 * from its parent only while it actually has room to scroll. Measurement hands the child the
 * visible width minus padding as a size hint, but in UNSPECIFIED mode, so the child may measure
 * wider. On touch, ACTION_DOWN asks the parent not to intercept, and ACTION_UP or ACTION_CANCEL
 * releases that request.
 */
package com.naver.gfpsdk.internal.mediation.nda.admute

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView

internal class InterceptingHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Positive direction checks scrolling toward the right end, negative toward the left; true if
     * either is still possible.
     */
    private fun canScrollEitherDirection() =
        canScrollHorizontally(1) || canScrollHorizontally(-1)

    override fun measureChild(child: View, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int) {
        val lp = child.layoutParams
        // For example, a 360 px parent with 16 px padding on each side gives a 328 px hint. The
        // clamp keeps the hint from going negative.
        val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
            (MeasureSpec.getSize(parentWidthMeasureSpec) - (paddingLeft + paddingRight)).coerceAtLeast(0),
            MeasureSpec.UNSPECIFIED
        )
        // Height still follows the normal rules, from the parent spec, the vertical padding and
        // lp.height.
        val childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(
            parentHeightMeasureSpec,
            paddingTop + paddingBottom,
            lp.height
        )
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
    }

    override fun measureChildWithMargins(
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        // This cast requires the child's layout params to be MarginLayoutParams; any other type
        // throws ClassCastException.
        val lp: MarginLayoutParams = child.layoutParams as MarginLayoutParams
        val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
            (MeasureSpec.getSize(parentWidthMeasureSpec) -
                (paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin + widthUsed)).coerceAtLeast(0),
            MeasureSpec.UNSPECIFIED
        )
        val childHeightMeasureSpec = getChildMeasureSpec(
            parentHeightMeasureSpec,
            paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin + heightUsed,
            lp.height
        )
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        parent?.run {
            // When the content fits, the view never intercepts, and the parent keeps full control
            // of the gesture.
            if (canScrollEitherDirection().not()) return false
            when (ev?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Inside run, this call goes to the parent, so ancestors stop stealing the
                    // horizontal drag.
                    requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    requestDisallowInterceptTouchEvent(false)
                }
                else -> {
                    // no-op
                }
            }
        }
        // The scroll view's own interception still decides whether this view takes the gesture.
        return super.onInterceptTouchEvent(ev)
    }
}

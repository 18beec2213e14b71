/*
 * A ViewPager whose swiping can be switched off. While isLock is true, both touch hooks return
 * false without calling ViewPager, so the pager neither intercepts nor handles touches.
 */
package net.daum.android.cafe.activity.myhome.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class LockableViewPager : ViewPager {
    /**
     * Can change at any time and takes effect on the next touch event; since interception is
     * refused, child views still receive events.
     */
    var isLock = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (!isLock) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (!isLock) {
            super.onTouchEvent(event)
        } else false
    }
}

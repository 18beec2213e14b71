/*
 * A vertical list layout whose scrolling can be turned off at runtime.
 */
package net.daum.android.cafe.activity.myfeed.subscribe.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class LockableLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    /**
     * When this is false, canScrollVertically reports false and the list stops scrolling.
     */
    var isScrollEnabled = true

    override fun canScrollVertically() = isScrollEnabled && super.canScrollVertically()
}

/*
 * Abstract FrameLayout base for tab bar buttons, adding no behaviour itself and only declaring the
 * Type enum of four button kinds.
 */
package net.daum.android.cafe.widget.cafelayout.tabbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class TabBarButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Type {
        APPLY_START,
        APPLY_TERMINATED,
        DELETE,
        EDIT
    }
}

/*
 * Alert layout whose constructors all route to the four-argument super constructor with an
 * optional layout resource id.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.util.AttributeSet

class KakaoTVAlertErrorLayout : KakaoTVAlertLayout {

    constructor(context: Context, layoutResourceId: Int? = null)
        : this(context, null, 0, layoutResourceId)

    constructor(context: Context, attrs: AttributeSet?, layoutResourceId: Int? = null)
        : this(context, attrs, 0, layoutResourceId)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, layoutResourceId: Int? = null)
        : super(context, attrs, defStyleAttr, layoutResourceId) {
        // A click listener marks the view clickable, so by default it consumes taps.
        setOnClickListener {  }
    }

}

package com.naver.gfpsdk.internal.mediation.nda

import android.graphics.drawable.Drawable

/**
 * A media container that can show a blurred picture of the ad's media behind its content.
 */
interface BlurContainer {
    fun clearBlur()

    fun setBlurDrawable(blurDrawable: Drawable)
}

/*
 * Image view that starts its AnimationDrawable when attached to a window and stops it when
 * detached.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class KTVAnimationImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Null when the image is not an AnimationDrawable, so both hooks then do nothing.
     */
    private fun getImageDrawable(): AnimationDrawable? {
        return drawable as? AnimationDrawable
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        getImageDrawable()?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        getImageDrawable()?.stop()
    }
}

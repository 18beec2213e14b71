/*
 * Image view whose height is computed from its own measured width, ignoring any height constraint
 * the parent passes in.
 */
package com.kakao.keditor.plugin.video

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

class KeditorVideoImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    // Height follows the measured width at a 16:9 aspect ratio
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // Float math and then truncation: a width of 1080 gives 607.5, stored as 607.
        val height = (width / 16f * 9f).toInt()
        setMeasuredDimension(width, height)
    }
}

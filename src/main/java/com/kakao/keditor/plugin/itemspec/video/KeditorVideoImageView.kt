/*
 * Image view that measures its height as a fixed 16:9 fraction of the width it is offered,
 * ignoring the height constraint from the parent.
 */
package com.kakao.keditor.plugin.itemspec.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

internal class KeditorVideoImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the size part of the spec is read, so the width mode and any height limit are
        // ignored.
        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        // Keeps a 16:9 aspect ratio based on the available width
        val height = width / 16.0f * 9.0f
        // For example, width 1080 gives 607.5, which toInt() truncates to 607.
        setMeasuredDimension(width, height.toInt())
    }
}

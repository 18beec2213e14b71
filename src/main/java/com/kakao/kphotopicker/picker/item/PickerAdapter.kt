/*
 * Posts to the parent, then sets this view's width and height to ratio times the parent's size; a
 * ratio of zero or less does nothing.
 */
package com.kakao.kphotopicker.picker.item

import android.view.View

fun View.setWidthHeightByParent(parentView: View, ratio: Float = 1f) {
    if (ratio <= 0) return
    parentView.post {
        // A 201 by 200 parent at 0.5 gives 100 by 100, because toInt truncates.
        val width = parentView.width * ratio
        val height = parentView.height * ratio
        this.layoutParams.apply {
            this.width = width.toInt()
            this.height = height.toInt()
        }.run {
            requestLayout()
        }
    }
}

/*
 * Shows a drawable resource as an ImageView's background.
 */
package com.kakao.emoticon.controller

import android.widget.ImageView

internal class DrawBackgroundResTask(private val view: ImageView,
                                     private val resId: Int) {
    fun run() {
        view.setBackgroundResource(resId)
        // Resource id 0 clears any foreground image so it does not cover the background.
        view.setImageResource(0)
    }
}

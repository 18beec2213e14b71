/*
 * Animator listener that hides the given image view when its animation is cancelled, and does
 * nothing on start, end or repeat.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.animation.Animator
import android.view.View
import android.widget.ImageView

internal class HideOnCancelListener(private val view: ImageView) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animator) {}
}

/*
 * Fades a view out to GONE or in to fully opaque with a decelerating alpha animation, and reports
 * start and end through an optional AnimationCallback. The receiver forms only forward to the
 * top-level functions. A null view does nothing, and no callback fires.
 */
@file:JvmName("AnimationUtil")

package com.kakao.tv.player.utils.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * The value is in milliseconds because ViewPropertyAnimator.setDuration takes milliseconds.
 */
internal const val DURATION_DEFAULT = 300L // 애니메이션 기본 시간

@JvmOverloads
internal fun fadeOutView(view: View?, duration: Long = DURATION_DEFAULT, callback: AnimationCallback? = null) {
    view?.also {
        // Alpha is forced back to 1 before the fade starts, so a view that is already partly faded
        // jumps to opaque and then fades over the full duration.
        it.alpha = 1f
        it.visibility = View.VISIBLE
        it.clearAnimation()
        it.animate()
            .setDuration(duration)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Only the fade-out hides the view at the end, and GONE also takes it out of
                    // layout.
                    it.visibility = View.GONE
                    callback?.onEnd()
                }

                override fun onAnimationStart(animation: Animator) {
                    callback?.onStart()
                }
            })
            .alpha(0f)
            .start()
    }
}

@JvmOverloads
internal fun fadeInView(view: View?, duration: Long = DURATION_DEFAULT, callback: AnimationCallback? = null) {
    view?.also {
        // The fade starts from alpha 0 with the view made VISIBLE so it can be seen, and the view
        // stays VISIBLE after the fade ends.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.clearAnimation()
        view.animate()
            .setDuration(duration)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    callback?.onEnd()
                }

                override fun onAnimationStart(animation: Animator) {
                    callback?.onStart()
                }
            })
            .alpha(1f)
            .start()
    }
}

/**
 * A separate JVM name is needed because this extension would otherwise compile to the same static
 * signature as the top-level fadeInView.
 */
@JvmName("fadeInReceiver")
internal fun View?.fadeInView(duration: Long = DURATION_DEFAULT, callback: AnimationCallback? = null) =
    fadeInView(this, duration, callback)

/**
 * This is renamed for the same JVM signature clash as fadeInReceiver.
 */
@JvmName("fadeOutReceiver")
internal fun View?.fadeOutView(duration: Long = DURATION_DEFAULT, callback: AnimationCallback? = null) =
    fadeOutView(this, duration, callback)

/*
 * Shows the playback button again when the view is tapped and later fades it out with a 500 ms
 * ease-in alpha animation, after which the button is set to GONE. The animator is built once in
 * init and handed to the base class, and onClick only picks the state to apply. Taps are ignored
 * once the ad has ended.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.annotation.LayoutRes
import com.naver.ads.video.VideoAdState
import com.naver.ads.video.player.UiElementViewGroup
import com.naver.gfpsdk.mediation.nda.R

/**
 * Playback control view that shows its button when clicked and fades it out with an animation.
 */
class AutoHideControlView(context: Context, @LayoutRes layoutRes: Int) :
    PlaybackControlView(context, layoutRes) {

    /**
     * Builds this view with the out-stream control layout so the player can create it from a
     * context alone.
     */
    class AutoHideControlViewFactory : UiElementFactory {

        @JvmField
        val layoutRes = R.layout.gfp__ad__out_stream_video_control_view

        override fun create(context: Context): UiElementViewGroup {
            return AutoHideControlView(context, layoutRes)
        }
    }

    init {
        // Takes the button from fully opaque to fully transparent; it is not started here.
        val animator = ObjectAnimator.ofFloat(playbackButton, View.ALPHA, 1f, 0f).apply {
            duration = 500
            interpolator =
                Interpolators.EASE_IN
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

                // Only a finished fade hides the button, so a cancelled fade leaves its visibility
                // as it was.
                override fun onAnimationEnd(animation: Animator) {
                    playbackButton.visibility = View.GONE
                }
            })
        }

        setAnimator(animator)
    }

    override fun onClick(view: View?) {
        if (lastState != VideoAdState.STATE_ENDED) {
            applyState(
                State.Show(
                    if (lastState == VideoAdState.STATE_PLAYING) {
                        SystemClock.uptimeMillis()
                    } else {
                        Long.MAX_VALUE
                    }
                )
            )
        }
    }
}

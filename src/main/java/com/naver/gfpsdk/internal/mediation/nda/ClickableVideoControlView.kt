/*
 * A playback control view that forwards every click as an event instead of changing its own state,
 * using a layout meant for clickable ads.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import com.naver.ads.video.player.UiElementViewGroup
import com.naver.gfpsdk.mediation.nda.R

/**
 * Playback control view that dispatches a click event when it is clicked.
 */
class ClickableVideoControlView(context: Context, @LayoutRes layoutRes: Int) :
    PlaybackControlView(context, layoutRes) {

    class ClickableVideoControlViewFactory : UiElementFactory {

        @JvmField
        val layoutRes = R.layout.gfp__ad__out_stream_video_control_view_for_clickable

        override fun create(context: Context): UiElementViewGroup {
            return ClickableVideoControlView(context, layoutRes)
        }
    }

    /**
     * Every click, whatever the playback state, dispatches the same SharedInstanceHolder value.
     */
    override fun onClick(view: View?) {
        dispatchEvent(
            SharedInstanceHolder
        )
    }
}

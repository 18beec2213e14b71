// Stand-in for the AdFit ad SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; it loads no ad ("no ad" answers) and calls no server.
package com.kakao.adfit.ads.media

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.kakao.adfit.video.VideoPlayback

/**
 * The view an ad's image or video shows in: a plain image view and a video panel with its
 * progress bar. The stand-in plays no video, so its state stays IDLE and no listener is called.
 */
class MediaAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val mainImageView: ImageView = ImageView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    val videoPanelView: VideoPanelView = VideoPanelView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    val videoViewState: VideoPlayback.PlaybackState = VideoPlayback.PlaybackState.IDLE

    private var stateListener: ((VideoPlayback.PlaybackState) -> Unit)? = null
    private var progressListener: ((Int) -> Unit)? = null

    fun setOnVideoAdStateChangedListener(listener: (VideoPlayback.PlaybackState) -> Unit) {
        stateListener = listener
    }

    fun setOnVideoAdProgressChangedListener(listener: (Int) -> Unit) {
        progressListener = listener
    }

    /** The video controls' container. */
    class VideoPanelView(context: Context) : FrameLayout(context) {
        val progressBar: ProgressBar =
            ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).also {
                addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
    }
}

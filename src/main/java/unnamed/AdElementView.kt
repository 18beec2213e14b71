/*
 * Shows the control overlay for a video ad: a playback toggle, a mute toggle, a close button, a
 * time bar and a call-to-action button, each shown or hidden by RenderingOptions. The host calls
 * initialize once to seed the toggle states from the request and attach click handlers. It then
 * calls internalUpdate with each state report, which sets the playback control's phase and copies
 * the real mute state onto its button. Button taps go out as events through dispatchEvent, and a
 * tap on the view itself brings the playback control back. The fields playbackState, fadeAnimator
 * and the inherited lastState together decide when the playback control appears, stays or fades.
 */
package unnamed

import net.daum.android.cafe.R

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import com.naver.ads.ui.CtaTextView
import com.naver.ads.video.VideoAdState
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.player.VideoTimeBar
import com.naver.ads.video.vast.ResolvedAd

open class AdElementView(
    context: Context,
    val options: RenderingOptions,
) : BaseAdElementView<ResolvedAd>(context), View.OnClickListener {

    data class RenderingOptions(
        val showPlaybackControlButton: Boolean = true,
        val showMuteControlButton: Boolean = true,
        val showCloseButton: Boolean = true,
        val showTimeBar: Boolean = true,
        val showCtaButton: Boolean = true,
    )

    class Factory(
        private val options: RenderingOptions = RenderingOptions(),
    ) : UiElementFactory {
        override fun create(context: Context): BaseAdElementView<ResolvedAd> = AdElementView(context, options)
    }

    /**
     * Phase of the playback control: hidden, shown with a timestamp, or fading out; only
     * setPlaybackState changes it.
     */
    private var playbackState: PlaybackControlState = StateNone

    private val playbackControlButton: ImageButton
    private val muteControlButton: ImageButton
    private val closeButton: ImageView
    private val timeBar: VideoTimeBar
    private val ctaButton: CtaTextView

    private val fadeAnimator: Animator

    init {
        LayoutInflater.from(context).inflate(R.layout.naver__ads__default_resolved_ad_view, this)
        // Starts hidden at zero alpha whatever the options say; only setPlaybackState can reveal
        // it.
        playbackControlButton = findViewById<ImageButton>(R.id.playback_control_button).apply {
            visibility = View.GONE
            alpha = 0.0f
        }
        muteControlButton = findViewById<ImageButton>(R.id.mute_control_button).apply {
            visibility = if (options.showMuteControlButton) View.VISIBLE else View.GONE
        }
        closeButton = findViewById<ImageView>(R.id.close_button).apply {
            visibility = if (options.showCloseButton) View.VISIBLE else View.GONE
        }
        timeBar = findViewById<VideoTimeBar>(R.id.time_bar).apply {
            visibility = if (options.showTimeBar) View.VISIBLE else View.GONE
        }
        ctaButton = findViewById<CtaTextView>(R.id.cta_button).apply {
            visibility = if (options.showCtaButton) View.VISIBLE else View.GONE
        }
        // Fades the playback control from opaque to clear over 500 ms, then sets it GONE.
        // Cancelling an Android animator also fires onAnimationEnd, so a cancel hides the button
        // as well.
        fadeAnimator = ObjectAnimator.ofFloat(playbackControlButton, View.ALPHA, 1.0f, 0.0f).apply {
            duration = 500
            interpolator = Interpolators.EASE_IN
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    playbackControlButton.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }

    override fun initialize(ad: ResolvedAd, request: VideoAdsRequest, renderingOptions: AdRenderingConfig) {
        val autoPlay = request.adWillAutoPlay
        val muted = request.adWillPlayMuted

        // Selected means playing on the playback button and muted on the mute button; the
        // descriptions below read these flags.
        playbackControlButton.isSelected = autoPlay
        playbackControlButton.setOnClickListener(this::onPlaybackClick)
        updatePlaybackDescription()

        muteControlButton.isSelected = muted
        muteControlButton.setOnClickListener(this::onMuteClick)
        updateMuteDescription()

        closeButton.setOnClickListener(this::onCloseClick)
        ctaButton.setOnClickListener(this::onCtaClick)

        // A tap anywhere on the view that no child button handles reaches onClick and shows the
        // playback control.
        setOnClickListener(this)
    }

    override fun internalUpdate(state: VideoAdState, progressMillis: AdProgress, muted: Boolean) {
        // Only a change of state re-decides the phase; repeated reports of the same state leave a
        // shown or fading control alone.
        if (lastState != state) {
            setPlaybackState(
                when (state) {
                    VideoAdState.STATE_PLAYING -> {
                        playbackControlButton.isSelected = true
                        StateNone
                    }
                    VideoAdState.STATE_PAUSED -> {
                        playbackControlButton.isSelected = false
                        // PAUSED_TIME_MILLIS as the timestamp keeps the control on screen for the
                        // whole pause.
                        ShowState(lastUpdateTimeMillis = PAUSED_TIME_MILLIS)
                    }
                    else -> StateNone
                }
            )

            updatePlaybackDescription()
        }
        // Overwrites any optimistic toggle from onMuteClick with the mute state the host reports.
        muteControlButton.isSelected = muted
        // Fade the playback control out once it has been shown long enough without interaction
        (playbackState as? ShowState)?.run {
            // Example: shown at uptime 10000, a report at 13000 gives 3000 ≥ 3000 and starts the
            // fade. With Long.MAX_VALUE the difference is negative, so a paused control never
            // fades.
            if (SystemClock.uptimeMillis() - lastUpdateTimeMillis >= IDLE_TIMEOUT_MILLIS) {
                setPlaybackState(StateFadingOut.INSTANCE)
            }
        }
    }

    override fun onClick(view: View?) {
        // While playing, the current uptime is stamped so the control fades after the idle
        // timeout. In any other state it stays up.
        setPlaybackState(ShowState(if (lastState == VideoAdState.STATE_PLAYING) SystemClock.uptimeMillis() else PAUSED_TIME_MILLIS))
    }

    // Default interception applies only while no ad state has been reported
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (lastState !== VideoAdState.STATE_NONE) {
            return false
        }
        return super.onInterceptTouchEvent(event)
    }

    private fun onPlaybackClick(view: View) {
        // The flag is read before the toggle: if it was playing, the tap asks for a pause. The
        // next state change in internalUpdate sets the flag from the real state.
        val selected = view.isSelected
        view.isSelected = !view.isSelected
        dispatchEvent(if (selected) PauseRequested else PlayRequested)
        updatePlaybackDescription()
    }

    private fun onMuteClick(view: View) {
        val selected = view.isSelected
        view.isSelected = !view.isSelected
        // Selected means muted, so a tap on a selected button asks to unmute.
        dispatchEvent(if (selected) UnmuteRequested else MuteRequested)
        updateMuteDescription()
    }

    private fun onCloseClick(view: View) {
        dispatchEvent(CloseRequested)
    }

    private fun onCtaClick(view: View) {
        dispatchEvent(SharedInstanceHolder)
    }

    private fun cancelFade() {
        // Checking isStarted avoids cancelling an animator that is not running, which would fire
        // no callbacks anyway.
        if (fadeAnimator.isStarted) {
            fadeAnimator.cancel()
        }
    }

    private fun setPlaybackState(state: PlaybackControlState) {
        // With the control disabled, playbackState stays StateNone and the button stays GONE.
        if (!options.showPlaybackControlButton) {
            return
        }

        // The cancel must come first: cancelling fires onAnimationEnd, which sets GONE. The
        // branches below then set the visibility they need.
        cancelFade()
        when (state) {
            is ShowState -> {
                playbackControlButton.apply {
                    visibility = View.VISIBLE
                    alpha = 1.0f
                }
            }
            is StateFadingOut -> {
                playbackControlButton.visibility = View.VISIBLE
                fadeAnimator.start()
            }
            is StateNone -> {
                playbackControlButton.apply {
                    visibility = View.GONE
                    alpha = 0.0f
                }
            }
        }
        playbackState = state
    }

    /**
     * The description names the action a tap would take: "unmute" while muted.
     */
    private fun updateMuteDescription() {
        muteControlButton.contentDescription =
            if (muteControlButton.isSelected)
                context.resources.getString(R.string.naver__ads__player_unmute_description)
            else context.resources.getString(R.string.naver__ads__player_mute_description)
    }

    private fun updatePlaybackDescription() {
        playbackControlButton.contentDescription =
            if (playbackControlButton.isSelected)
                context.resources.getString(R.string.naver__ads__player_pause_description)
            else context.resources.getString(R.string.naver__ads__player_play_description)
    }

    companion object {
        /**
         * Time in ms that a shown control stays fully visible during playback before it fades.
         */
        const val IDLE_TIMEOUT_MILLIS = 3000L
        const val PAUSED_TIME_MILLIS = Long.MAX_VALUE
    }
}

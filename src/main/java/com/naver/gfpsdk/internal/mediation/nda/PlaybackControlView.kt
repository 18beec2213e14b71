/*
 * Video ad playback controls, inflated from a subclass-supplied layout into this view, with
 * play/pause, rewind and mute buttons, a time bar and a position label. initialize seeds the play
 * and mute buttons from the request's flags and wires their clicks to dispatch play, pause, mute
 * and unmute events. Each internalUpdate maps the player state onto a Show, Fading or Hidden
 * controls state, syncs the mute button, writes the position and fades a timed-out Show. In this
 * class, only the state setter changes the playback button's visibility and alpha.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.animation.Animator
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.naver.ads.video.VideoAdState
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.player.VideoTimeBar
import com.naver.ads.video.vast.ResolvedAd
import com.naver.gfpsdk.mediation.nda.R
import unnamed.AdElementView2
import unnamed.AdProgress
import unnamed.DurationConverter
import unnamed.MuteRequested
import unnamed.PauseRequested
import unnamed.PlayRequested
import unnamed.RewindRequested
import unnamed.UnmuteRequested
import unnamed.VideoAdsRenderingOptions

internal abstract class PlaybackControlView(
    context: Context,
    private val layoutResId: Int
) : AdElementView2<ResolvedAd>(context), View.OnClickListener {
    companion object {
        /**
         * How old a Show timestamp must be before hideIfTimedOut switches to Fading; a Show
         * stamped at 10000 ms uptime fades on a call at 13000 ms.
         */
        const val AUTO_HIDE_DELAY_MILLIS = 3000L

        // States in which the controls become visible
        private fun VideoAdState.isVisibleState(): Boolean =
            this == VideoAdState.STATE_PLAYING
                    || this == VideoAdState.STATE_PAUSED
                    || this == VideoAdState.STATE_ENDED
    }

    lateinit var playbackButton: ImageButton
    lateinit var rewindButton: ImageView
    lateinit var muteButton: ImageButton
    lateinit var timeBar: VideoTimeBar
    lateinit var progressText: TextView

    /**
     * Started on entering Fading and cancelled on each state change; while it is null,
     * hideIfTimedOut never fades the controls.
     */
    var animator: Animator? = null

    sealed interface State {
        /**
         * lastUpdateTimeMillis is compared with SystemClock.uptimeMillis, so it must come from
         * that clock.
         */
        data class Show(
            val lastUpdateTimeMillis: Long
        ) : State

        object Fading : State

        object Hidden : State
    }

    /**
     * The initializer writes the backing field directly, so the setter, which touches the lateinit
     * playbackButton, does not run before inflateLayout.
     */
    var state: State = State.Hidden
        set(value) {
            // A running fade is stopped first so it cannot keep changing the button's alpha after
            // Show or Hidden has been applied.
            cancelAnimator()
            when (value) {
                is State.Show -> {
                    playbackButton.visibility = View.VISIBLE
                    playbackButton.alpha = 1f
                }

                is State.Fading -> {
                    playbackButton.visibility = View.VISIBLE
                    animator?.start()
                }

                is State.Hidden -> {
                    playbackButton.visibility = View.GONE
                    playbackButton.alpha = 0f
                }
            }
            field = value
        }


    private fun cancelAnimator() {
        if (animator?.isStarted == true) {
            animator?.cancel()
        }
    }

    init {
        inflateLayout()
        // Stays invisible until internalUpdate first sees a playing, paused or ended state.
        this.visibility = INVISIBLE
    }

    override fun initialize(
        trackingProvider: ResolvedAd,
        adsRequest: VideoAdsRequest,
        adsRenderingOptions: VideoAdsRenderingOptions
    ) {
        // Selected means playing for the playback button and muted for the mute button, so both
        // start from the request's flags.
        val (autoPlay, playsMuted) = adsRequest.run {
            adWillAutoPlay to adWillPlayMuted
        }
        playbackButton.run {
            isSelected = autoPlay
            setOnClickListener {
                val oldState = isSelected
                isSelected = !isSelected
                dispatchEvent(if (oldState) PauseRequested else PlayRequested)
                updatePlaybackDescription()
            }
        }
        updatePlaybackDescription()
        rewindButton.run {
            setOnClickListener {
                dispatchEvent(RewindRequested)
            }
        }

        muteButton.run {
            isSelected = playsMuted
            setOnClickListener {
                val oldState = isSelected
                isSelected = !isSelected
                dispatchEvent(if (oldState) UnmuteRequested else MuteRequested)
                updateMuteDescription()
            }
        }
        updateMuteDescription()
        // Taps on the container itself go to onClick of this View.OnClickListener.
        setOnClickListener(this)
    }

    override fun internalUpdate(state: VideoAdState, adProgress: AdProgress, muted: Boolean) {
        // This method only turns visibility on; a later state outside the visible set leaves the
        // view visible.
        if (visibility != VISIBLE
            && state.isVisibleState()
        ) {
            visibility = VISIBLE
        }
        // The controls state is recomputed only on a player state change, so repeated progress
        // updates do not reset a Show timestamp.
        if (lastState != state) {
            val visibilityState = when (state) {
                VideoAdState.STATE_PLAYING -> {
                    playbackButton.isSelected = true
                    // Only ClickableVideoControlView keeps the controls shown during playback; any
                    // other subclass hides them.
                    if (this !is ClickableVideoControlView) {
                        State.Hidden
                    } else {
                        // SystemClock.uptimeMillis() minus Long.MAX_VALUE is negative, so
                        // hideIfTimedOut never reaches the 3000 ms threshold for this Show.
                        State.Show(Long.MAX_VALUE)
                    }
                }

                VideoAdState.STATE_PAUSED -> {
                    playbackButton.isSelected = false
                    State.Show(Long.MAX_VALUE)
                }

                VideoAdState.STATE_ENDED -> {
                    rewindButton.isVisible = true
                    cancelAnimator()
                    State.Hidden
                }

                else -> State.Hidden
            }
            if (state != VideoAdState.STATE_ENDED) {
                rewindButton.isVisible = false
            }
            this.state = visibilityState
            updatePlaybackDescription()
        }
        // Mute follows the player's reported flag on every update, overriding a local toggle.
        muteButton.isSelected = muted
        updateMuteDescription()

        // The position is formatted from currentTimeMillis and each colon is swapped for another
        // character before display.
        progressText.text =
            DurationConverter.convertMillisToString(adProgress.currentTimeMillis)
                .replace(":", "\uee01")

        hideIfTimedOut()
    }

    private fun updateMuteDescription() {
        muteButton.contentDescription = if (muteButton.isSelected) {
            context.resources.getString(R.string.naver__ads__player_unmute_description)
        } else {
            context.resources.getString(R.string.naver__ads__player_mute_description)
        }
    }

    private fun hideIfTimedOut() {
        // Only a Show state with a non-null animator can fade; Fading and Hidden are left as they
        // are.
        if (animator != null
            && state is State.Show
            && SystemClock.uptimeMillis() - (state as State.Show).lastUpdateTimeMillis >= AUTO_HIDE_DELAY_MILLIS
        ) {
            state = State.Fading
        }
    }

    private fun updatePlaybackDescription() {
        playbackButton.contentDescription = if (playbackButton.isSelected) {
            context.resources.getString(R.string.naver__ads__player_pause_description)
        } else {
            context.resources.getString(R.string.naver__ads__player_play_description)
        }
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(layoutResId, this)
        playbackButton = findViewById(R.id.playback_control_button)
        rewindButton = findViewById(R.id.rewind_button)
        muteButton = findViewById(R.id.mute_control_button)
        timeBar = findViewById(R.id.time_bar)
        progressText = findViewById(R.id.position)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Once the player has left STATE_NONE, touches pass through to the child buttons instead
        // of being intercepted.
        return if (lastState != VideoAdState.STATE_NONE) {
            false
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }
}

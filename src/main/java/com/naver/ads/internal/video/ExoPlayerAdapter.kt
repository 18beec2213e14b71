/*
 * Wraps an ExoPlayer instance behind the VideoPlayer API and keeps each setting (texture view,
 * play-when-ready, mute, bitrate cap, buffer durations, pending seek) in a field, so that it can
 * be set before any player exists. Each call to setVideoPath releases the current player, builds a
 * new one in createPlayer, replays the cached settings onto it, and then prepares the media.
 * ExoPlayer callbacks reach playerListener, which maps them onto this class's PlaybackState.
 * Registered PlayerListeners hear about a state only when setPlaybackState sees it change.
 */
package com.naver.ads.internal.video

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.view.TextureView
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.Util
import com.naver.ads.NasLogger
import com.naver.ads.video.player.BufferDurationsMs
import com.naver.ads.video.player.PlaybackState
import com.naver.ads.video.player.VideoPlayer
import unnamed.AudioFocusManager
import unnamed.PlayerListener

internal class ExoPlayerAdapter(context: Context) : VideoPlayer(context) {

    private var videoTextureView: TextureView? = null
    private var playWhenReady = false
    /**
     * A value of 0 means no seek is pending; loadMediaItem applies a pending seek only when the
     * value is above 0.
     */
    private var pendingSeekMs: Long = 0
    private var muted = false
    /**
     * Applied to each new player in createPlayer, so a cap set before loading still takes effect.
     */
    private var maxBitrateKbps: Int = -1
    /**
     * Read only in createPlayer, so a change affects the next loaded media and not the current
     * player.
     */
    private var bufferDurations: BufferDurationsMs? = null
    /**
     * Changed only through setPlaybackState, which notifies listeners.
     */
    private var playbackState = PlaybackState.IDLE
    private var player: ExoPlayer? = null
    private val playerListener: Player.Listener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            listeners.forEach { it.onPlayerError(error) }
        }

        // Sets the cached flag through setPlayWhenReady, which also passes the same value back to
        // the player. Only PLAYING and PAUSED swap here, so a pause during PREPARING leaves the
        // state at PREPARING.
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            this@ExoPlayerAdapter.setPlayWhenReady(playWhenReady)
            if (getPlaybackState() == PlaybackState.PLAYING && !playWhenReady) {
                setPlaybackState(PlaybackState.PAUSED)
            } else if (getPlaybackState() == PlaybackState.PAUSED && playWhenReady) {
                setPlaybackState(PlaybackState.PLAYING)
            }
        }

        override fun onPlaybackStateChanged(state: Int) {
            // Callbacks that arrive when there is no player are ignored.
            player?.let { player ->
                NasLogger.v(
                    TAG,
                    "Player state changed to state " + state + " and will play when ready: " + player.playWhenReady
                )
                // 2: buffering, 3: ready, 4: ended
                val playbackState = when (state) {
                    2 -> {
                        PlaybackState.PREPARING
                    }

                    3 -> {
                        // PREPARED is emitted first, so listeners see PREPARED and then PLAYING or
                        // PAUSED when setPlaybackState runs below.
                        setPlaybackState(PlaybackState.PREPARED)
                        if (!player.playWhenReady) PlaybackState.PAUSED else PlaybackState.PLAYING
                    }

                    4 -> {
                        audioFocusManager.abandonAudioFocusIfHeld()
                        PlaybackState.ENDED
                    }

                    else -> {
                        PlaybackState.IDLE
                    }
                }
                setPlaybackState(playbackState)
            }
        }

        override fun onRenderedFirstFrame() {
            listeners.forEach { it.onRenderedFirstFrame() }
        }
    }

    /**
     * Listeners are notified in the order they were added. Adding the same listener twice makes it
     * hear each event twice, and remove drops only the first copy.
     */
    private val listeners: MutableList<PlayerListener> = ArrayList()
    override val audioFocusManager: AudioFocusManager = AudioFocusManager.create(context, Handler(Util.getCurrentOrMainLooper()))

    override fun getBufferedPosition(): Long {
        // Without a player this returns -1, as getCurrentPosition and getDuration do.
        return player?.bufferedPosition ?: -1
    }

    override fun getCurrentPosition(): Long {
        return when {
            // Once playback has ended, the position equals the duration, for example 30000 for a
            // 30 s clip, whatever the player itself reports.
            getPlaybackState() == PlaybackState.ENDED -> getDuration()
            else -> player?.currentPosition ?: -1
        }
    }

    override fun getDuration(): Long {
        return player?.duration ?: -1
    }

    override fun getVolume(): Float {
        return player?.volume ?: 0f
    }

    override fun isLoading(): Boolean {
        return player?.isLoading ?: false
    }

    override fun isMuted(): Boolean {
        return muted
    }

    @Deprecated("Typically mute is used to control the volume")
    override fun setVolume(volume: Float) {
        player?.setVolume(volume)
        // muteInternal restores this value when unmuting.
        cachedVolume = volume
    }

    override fun isOnRenderedFirstFrameSupported(): Boolean  = true

    override fun getPlayWhenReady(): Boolean {
        return playWhenReady
    }

    override fun getPlaybackState(): PlaybackState {
        return playbackState
    }

    override fun isPlaying(): Boolean {
        return player?.isPlaying ?: false
    }

    /**
     * With a player, the volume goes to 0 or to cachedVolume, and onMuteChanged fires only if the
     * flag actually changes. Without a player, only the flag is stored and no listener is told.
     * createPlayer later passes the flag through mute again, and because the flag already matches
     * at that point, no notification follows.
     */
    override fun muteInternal(mute: Boolean) {
        player?.run {
            setVolume(if (mute) 0f else cachedVolume)
            if (muted != mute) {
                muted = mute
                listeners.forEach { it.onMuteChanged(mute) }
            }
        }
        muted = mute
    }

    override fun pauseInternal() {
        player?.pause()
    }

    override fun playInternal() {
        player?.play()
    }

    override fun releaseInternal() {
        // Only these flags and the state are reset; the bitrate cap, buffer durations, texture
        // view and pending seek carry over to the next load.
        playWhenReady = false
        muted = false
        setPlaybackState(PlaybackState.IDLE)
        // The listener is removed before release so the released player sends no further callbacks
        // here.
        player?.removeListener(playerListener)
        player?.release()
        player = null
    }

    override fun addPlayerListener(listener: PlayerListener) {
        listeners.add(listener)
    }

    override fun removePlayerListener(listener: PlayerListener) {
        listeners.remove(listener)
    }

    override fun seekTo(positionMillis: Long) {
        // Without a player the position is kept and applied once media is loaded.
        val player = player
        if (player != null) {
            player.seekTo(positionMillis)
            // A direct seek cancels any seek that was stored earlier.
            pendingSeekMs = 0
        } else {
            pendingSeekMs = positionMillis
        }
    }

    override fun setBufferDurationsMs(bufferDurationsMs: BufferDurationsMs) {
        bufferDurations = bufferDurationsMs
    }

    override fun setMaxBitrateKbps(maxBitrateKbps: Int) {
        player?.run {
            // The cap is stored on the player as a maximum video bitrate in the track selection
            // parameters.
            val maxBitrateBps = convertKbpsToBps(maxBitrateKbps)
            val trackParameters = trackSelectionParameters.buildUpon()
                .setMaxVideoBitrate(maxBitrateBps)
                .build()

            setTrackSelectionParameters(trackParameters)
        }
        this.maxBitrateKbps = maxBitrateKbps
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
        player?.setPlayWhenReady(playWhenReady)
    }

    override fun setVideoPath(uri: String) {
        loadMediaItem(MediaItem.fromUri(uri))
    }

    override fun setVideoPath(uri: Uri) {
        loadMediaItem(MediaItem.fromUri(uri))
    }

    override fun setVideoTextureView(textureView: TextureView) {
        videoTextureView = textureView
        player?.setVideoTextureView(textureView)
    }

    /**
     * IDLE is set while listeners still receive it. The listener is then detached, so the stopped
     * player, which is not released, no longer reports states; loading new media builds a fresh
     * player anyway.
     */
    override fun stopInternal() {
        setPlaybackState(PlaybackState.IDLE)
        player?.removeListener(playerListener)
        player?.stop()
    }

    /**
     * Every load replaces the player, so the new player's playlist holds only this item.
     */
    private fun loadMediaItem(mediaItem: MediaItem) {
        createPlayer { player ->
            player.addMediaItem(mediaItem)
            player.prepare()
            // The seek is applied after prepare, and seekTo clears pendingSeekMs because the
            // player now exists.
            if (pendingSeekMs > 0) {
                seekTo(pendingSeekMs)
            }
        }
    }

    private fun setPlaybackState(playbackState: PlaybackState) {
        if (this.playbackState != playbackState) {
            this.playbackState = playbackState
            listeners.forEach { it.onPlaybackStateChanged(playbackState) }
        }
    }

    /**
     * Order matters: the old player is released, the new one is built and listened to, and it is
     * stored in player before the setters below run. Those setters then reach the new instance,
     * and block runs last, on a fully configured player.
     */
    private fun createPlayer(block: (ExoPlayer) -> Unit = {}) {
        player?.removeListener(playerListener)
        player?.release()

        val loadControlBuilder = DefaultLoadControl.Builder()
        bufferDurations?.run {
            // The second argument keeps the back buffer from the preceding keyframe.
            loadControlBuilder.setBackBuffer(backBufferDurationMillis, true)
            loadControlBuilder.setBufferDurationsMs(
                minBufferMs,
                maxBufferMs,
                bufferForPlaybackMs,
                bufferForPlaybackAfterRebufferMs,
            )
        }
        val renderersFactory = DefaultRenderersFactory(context)
        val builder = ExoPlayer.Builder(context)
            .setLoadControl(loadControlBuilder.build())
            .setRenderersFactory(renderersFactory)
            .setTrackSelector(DefaultTrackSelector(context).setParametersFlag(true))
        if (cacheEnabled) {
            builder.addCacheDataSource(context)
        }
        val instance = builder.build()
        instance.addListener(playerListener)
        // This may be null if no view has been set yet; setVideoTextureView attaches a view later.
        instance.setVideoTextureView(videoTextureView)
        player = instance
        setPlayWhenReady(playWhenReady)
        mute(muted)
        setMaxBitrateKbps(maxBitrateKbps)
        block(instance)
    }

    companion object {
        const val NAME = "ExoPlayer"
        private const val TAG = "oj"
    }
}

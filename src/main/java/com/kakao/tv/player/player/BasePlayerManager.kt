package com.kakao.tv.player.player

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.kakao.tv.common.model.DrmInfo
import com.kakao.tv.common.model.VideoProfile
import com.kakao.tv.player.player.metadata.IMetadata
import com.kakao.tv.player.player.video.VideoTrack

/**
 * The player wrapper that [com.kakao.tv.player.view.KakaoTVPlayerPresenter] drives: it owns the
 * player, prepares the data source and reports state; [ExoPlayerManager] is the implementation.
 */
abstract class BasePlayerManager(protected val context: Context) {

    /** The player while one is made ([initMediaPlayer]) and not yet released. */
    abstract var player: SimpleExoPlayer?

    /** Frames per second measured while rendering. */
    abstract var frameRate: Float

    /** Whether the data source is read through the video cache. */
    abstract var useCache: Boolean

    /** Width over height of the video. */
    abstract var videoAspectRatio: Float

    /** Milliseconds from setting the data source to the first rendered frame. */
    abstract var renderedFirstFrameElapsedTime: Long

    /** The DRM settings of the next data source, null for clear content. */
    var drmInfo: DrmInfo? = null

    abstract fun initMediaPlayer()

    abstract fun getDuration(): Long

    abstract fun getCurrentPosition(): Long

    abstract fun getBufferedPosition(): Long

    abstract fun getSpeed(): Float

    abstract fun setSpeed(value: Float)

    abstract fun getVideoWidth(): Int

    abstract fun getVideoHeight(): Int

    abstract fun isLoading(): Boolean

    abstract fun isPlaying(): Boolean

    abstract fun isCompleted(): Boolean

    abstract fun getVideoTrackList(): List<VideoTrack>

    abstract fun start()

    /**
     * @param shouldStopLoading true to stop loading once a little is buffered (background).
     */
    abstract fun pause(shouldStopLoading: Boolean = false)

    abstract fun soundOn()

    abstract fun soundOff()

    abstract fun setSubtitleLanguage(languageCode: String)

    /** Prepares the last data source again. */
    abstract fun rerty()

    abstract fun setDataSource(headers: Map<String, String>?, vararg uris: Uri)

    abstract fun seekTo(position: Long)

    abstract fun seekParameters(seekParameters: SeekParameters)

    abstract fun setMetaDataCallback(metadata: IMetadata?)

    abstract fun setPlayerSize(width: Int, height: Int)

    abstract fun setTargetVideoProfile(targetVideoProfile: VideoProfile)

    abstract fun release()
}

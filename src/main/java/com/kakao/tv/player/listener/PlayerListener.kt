/*
 * Main playback callbacks for code that hosts the player. They cover preparation, play and pause,
 * player and sound state, media time, completion, video size and orientation, screen mode changes,
 * and the replay, purchase and quality-choice actions.
 */
package com.kakao.tv.player.listener

import com.kakao.tv.common.model.KakaoTVEnums
import com.kakao.tv.common.model.VideoProfile
import java.io.Serializable

interface PlayerListener : Serializable {

    fun onPrepared()

    fun onPlay()

    fun onPause()

    fun onPlayerState(playerState: Int)

    fun onSoundState(soundState: Int, fromUser: Boolean)

    fun onReadyCoverView()

    fun onMediaTime(currentPosition: Long, bufferedPosition: Long, duration: Long)

    /**
     * This is the only member here that returns a value; SimplePlayerListener defaults it to true.
     */
    fun onResumeRequested(): Boolean

    fun onCompletion()

    /**
     * The parameters follow ExoPlayer's video size report: the rotation not yet applied and the
     * pixel width-to-height ratio.
     */
    fun onVideoSizeChanged(
        width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float
    )

    fun onVideoOrientationType(videoOrientationType: KakaoTVEnums.VideoOrientationType)

    fun onChangeScreenMode(screenMode: KakaoTVEnums.ScreenMode)

    fun onRenderedFirstFrame()

    fun onClickReplayButton()

    fun onClickPurchase(purchaseLink: String)

    fun onChangeVideoProfileByUser(videoProfile: VideoProfile)
}

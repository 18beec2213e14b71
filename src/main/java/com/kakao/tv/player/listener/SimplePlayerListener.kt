/*
 * Gives a default for every callback of the player-facing listener interfaces, so a host
 * subclasses it and overrides only what it needs. Unit callbacks do nothing, and Boolean callbacks
 * return fixed values. Although the class is abstract, it declares no abstract members, so a
 * subclass can be empty.
 */
package com.kakao.tv.player.listener

import android.net.Uri
import com.kakao.tv.common.model.KakaoTVEnums
import com.kakao.tv.common.model.VideoProfile
import com.kakao.tv.player.models.metadata.ClipMetaData
import com.kakao.tv.player.models.metadata.LiveMetaData
import java.io.Serializable

/**
 * This class provides all the basic implementation of [PlayerListener].
 */
abstract class SimplePlayerListener : PlayerListener,
        PlayerControllerListener,
        SharedListener,
        PlusFriendListener,
        MetaDataListener,
        OpenErrorListener,
        MediaPlayerErrorListener,
        MediaPlayerInfoListener,
        Serializable {
    override fun onCompletion() = Unit

    override fun onPrepared() = Unit

    /**
     * Defaults to true. Every other Boolean default in this class returns false.
     */
    override fun onResumeRequested(): Boolean = true

    override fun onPlay() = Unit

    override fun onPause() = Unit

    override fun onPlayerState(playerState: Int) = Unit

    override fun onSoundState(soundState: Int, fromUser: Boolean) = Unit

    override fun onReadyCoverView() = Unit

    override fun onMediaTime(currentPosition: Long, bufferedPosition: Long, duration: Long) = Unit

    override fun onChangeScreenMode(screenMode: KakaoTVEnums.ScreenMode) = Unit

    override fun onVideoSizeChanged(
        width: Int, height: Int, unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) = Unit

    override fun onVideoOrientationType(videoOrientationType: KakaoTVEnums.VideoOrientationType) = Unit

    override fun onRenderedFirstFrame() = Unit

    override fun onClickReplayButton() = Unit

    override fun onClickPurchase(purchaseLink: String) = Unit

    override fun onClickFullscreenBtn(isFullscreen: Boolean) = Unit

    override fun onClickZoomModeButton(isZoomMode: Boolean) = Unit

    override fun onClickPopupPlayer() = Unit

    override fun onClickFeedPlayBtn() = Unit

    override fun onClickPlayButton() = Unit

    override fun onClickPauseButton() = Unit

    /**
     * Returns false, so the caller gets a negative result unless a subclass overrides it.
     */
    override fun onClickCoverViewPlayBtn(): Boolean = false

    override fun onChangeVideoProfileByUser(videoProfile: VideoProfile) = Unit

    override fun onFling() = Unit

    /**
     * Both link and login requests return false by default.
     */
    override fun openLink(url: String): Boolean = false

    override fun openKakaoAuthLogin(): Boolean = false

    override fun onClickRestoreBtn() = Unit

    override fun onClickCloseBtn() = Unit

    override fun onClickMiniPlayer() = Unit

    override fun onClickControllerArea() = Unit

    /**
     * Info codes, open errors and media player errors are all ignored by default. A subclass that
     * must react to failures has to override these.
     */
    override fun onInfo(what: Int, extra: Int) = Unit

    override fun onOpenError(errorCode: String, errorMessage: String?) = Unit

    override fun onMediaPlayerError(what: Int, extra: Int) = Unit

    override fun onShareToTalk(appKey: String, templateId: String, templateArgs: MutableMap<String, String>) = Unit

    /**
     * Both plus-friend requests return false unless overridden.
     */
    override fun addPlusFriend(id: Long, uuid: String): Boolean = false

    override fun goPlusFriendHome(uri: Uri): Boolean = false

    /**
     * Clip metadata, live metadata and chatting group id notifications are all dropped by default.
     */
    override fun onNotifyClipMetaData(clipMetaData: ClipMetaData) = Unit

    override fun onNotifyLiveMetaData(liveMetaData: LiveMetaData) = Unit

    override fun onNotifyChattingGroupId(chattingGroupId: String) = Unit
}

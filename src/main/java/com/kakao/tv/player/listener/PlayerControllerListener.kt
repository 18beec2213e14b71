/*
 * Callbacks for user input on the player controls. The three Boolean-returning members hand a
 * result back to the caller, and SimplePlayerListener answers false for each of them.
 */
package com.kakao.tv.player.listener

import java.io.Serializable

interface PlayerControllerListener : Serializable {

    fun onFling()

    fun openLink(url: String): Boolean

    fun openKakaoAuthLogin(): Boolean

    fun onClickRestoreBtn()

    fun onClickCloseBtn()

    fun onClickFullscreenBtn(isFullscreen: Boolean)

    fun onClickCoverViewPlayBtn(): Boolean

    fun onClickFeedPlayBtn()

    fun onClickPlayButton()

    fun onClickPauseButton()

    fun onClickPopupPlayer()

    fun onClickMiniPlayer()

    fun onClickZoomModeButton(isZoomMode: Boolean)

    fun onClickControllerArea()
}

/*
 * Routes taps on an error alert to the player view: close shuts the view, restore and mini mode go
 * to the optional player listener, and OK logs the given action before opening the live app for
 * the presenter's link id.
 */
package com.kakao.tv.player.view

import com.kakao.tv.player.utils.IntentUtil
import com.kakao.tv.player.widget.KakaoTVAlertErrorLayout
import com.kakao.tv.player.widget.SimpleAlertListener

class AlertErrorListener(
    private val layout: KakaoTVAlertErrorLayout,
    private val view: KakaoTVPlayerView,
    private val message: String,
    private val action: String
) : SimpleAlertListener() {

    override fun onClickClose() {
        view.close()
    }

    override fun onClickRestore() {
        view.playerListener?.onClickRestoreBtn()
    }

    override fun onClickMiniMode() {
        view.playerListener?.onClickMiniPlayer()
    }

    override fun onClickCancel() {
    }

    override fun onClickOk() {
        view.sendPCTLoggingAction(action, "liveapp")
        IntentUtil.goKakaoTVLiveApp(layout.context, view.playerPresenter.linkId)
    }
}

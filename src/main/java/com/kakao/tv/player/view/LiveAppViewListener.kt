/*
 * Handles taps on the live-app alert: close and OK both restore the controller when a video view
 * is showing, or the cover otherwise, and OK then opens the live app for the presenter's link id.
 */
package com.kakao.tv.player.view

import com.kakao.tv.player.utils.IntentUtil
import com.kakao.tv.player.widget.KakaoTVAlertLayout
import com.kakao.tv.player.widget.SimpleAlertListener

class LiveAppViewListener(
    private val layout: KakaoTVAlertLayout,
    private val view: KakaoTVPlayerView
) : SimpleAlertListener() {

    override fun onClickClose() {
        view.sendPCTLoggingAction("quit_layer")
        // When the mini controller is needed, closing the alert closes the whole view instead of
        // restoring controls or cover.
        if (view.needShowMiniController) {
            view.close()
        } else {
            if (view.playerPresenter.isVideoView) {
                view.removeAdditionalLayout(false)
                view.showControllerView()
            } else {
                view.showCover()
            }
        }
    }

    override fun onClickRestore() {
        view.playerListener?.onClickRestoreBtn()
    }

    override fun onClickMiniMode() {
        view.playerListener?.onClickMiniPlayer()
    }

    override fun onClickOk() {
        view.sendPCTLoggingAction("liveapp", "ok")
        if (view.playerPresenter.isVideoView) {
            // OK passes true to removeAdditionalLayout, while the close path passes false.
            view.removeAdditionalLayout(true)
            view.showControllerView()
        } else {
            view.showCover()
        }
        IntentUtil.goKakaoTVLiveApp(layout.context, view.playerPresenter.linkId)
    }

    override fun onClickCancel() {
    }
}

/*
 * Responds to the live controller's HD button by hiding the controller at once, logging the open
 * action, then showing the live app view.
 */
package com.kakao.tv.player.view

import com.kakao.tv.player.view.controller.KakaoTVLiveController

internal class ControllerViewListener(
    private val controller: KakaoTVLiveController,
    private val view: KakaoTVPlayerView
) : KakaoTVLiveController.OnLiveControllerListener {

    override fun onClickHDButton() {
        controller.hideControllerViewImmidiately()
        view.sendPCTLoggingAction("liveapp", "open")
        view.showLiveAppView()
    }
}

/*
 * Turns purchase-screen taps into player actions through the provider's view: taps are logged via
 * the presenter, the optional player listener is notified, and replay also restarts the view;
 * close only closes the view.
 */
package com.kakao.tv.player.view

import com.kakao.tv.player.view.error.KakaoTvPurchaseView

internal class PurchaseListener(
    private val owner: PurchaseListenerProvider
) : KakaoTvPurchaseView.Listener {

    override fun onClickFullScreen(isFullScreen: Boolean) {
        val pctValue = owner.view.fullScreenButtonMediator.buttonData.value?.pctValue
        // No log is sent when the full-screen button has no data or no PCT value; the listener is
        // still told.
        pctValue?.let { owner.view.playerPresenter.sendPCTLoggingAction(pctValue) }
        owner.view.playerListener?.onClickFullscreenBtn(isFullScreen)
    }

    override fun onClickPurchase(purchaseLink: String) {
        owner.view.playerPresenter.sendPCTLoggingAction("original_tvod", "purchase", "finished")
        owner.view.playerListener?.onClickPurchase(purchaseLink)
    }

    override fun onClickReplay() {
        owner.view.playerPresenter.sendPCTLoggingAction("original_tvod", "refresh")
        owner.view.playerListener?.onClickReplayButton()
        owner.view.replay()
    }

    override fun onClickClose() {
        owner.view.close()
    }
}

/*
 * Supplies a new PurchaseListener bound to this provider's view each time it is invoked.
 */
package com.kakao.tv.player.view

internal class PurchaseListenerProvider(
    val view: KakaoTVPlayerView
) : () -> PurchaseListener {

    override fun invoke(): PurchaseListener = PurchaseListener(this)
}

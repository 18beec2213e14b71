/*
 * Gives empty bodies to seven error view callbacks, so a subclass overrides only the events it
 * handles.
 */
package com.kakao.tv.player.view.error

abstract class SimpleErrorViewListener : BaseErrorView.OnKakaoTVErrorViewListener {
    override fun onErrorRetry() = Unit
    override fun onCloseButtonClick() = Unit
    override fun onOpenKakaoAuthLogin() = Unit
    override fun onCertificationCompleteCheck() = Unit
    override fun onOpenLink() = Unit
    override fun onClickMiniMode() = Unit
    override fun onRestoreClick() = Unit
}

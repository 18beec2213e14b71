/*
 * Callbacks a host implements to react to the alert's buttons.
 */
package com.kakao.tv.player.widget

interface OnAlertListener {
    fun onClickOk()
    fun onClickCancel()
    fun onClickClose()
    fun onClickMiniMode()
    fun onClickRestore()
}

/*
 * Gives every OnAlertListener callback an empty body, so subclasses override only the clicks they
 * handle.
 */
package com.kakao.tv.player.widget

internal abstract class SimpleAlertListener : OnAlertListener {
    override fun onClickOk() {
    }

    override fun onClickCancel() {
    }

    override fun onClickClose() {
    }

    override fun onClickMiniMode() {
    }

    override fun onClickRestore() {
    }
}

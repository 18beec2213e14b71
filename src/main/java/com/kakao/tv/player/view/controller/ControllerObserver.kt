/*
 * Callback pair for a controller becoming shown or hidden.
 */
package com.kakao.tv.player.view.controller

interface ControllerObserver {
    fun onShow()
    fun onHide()
}

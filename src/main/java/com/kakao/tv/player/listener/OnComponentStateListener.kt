package com.kakao.tv.player.listener

interface OnComponentStateListener {

    /**
     * Reports when the close button is shown or hidden.
     */
    fun onChangedVisibleCloseButton(visible: Boolean)
}

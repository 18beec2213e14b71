/*
 * Reports whether a start attempt succeeded or failed.
 */
package com.kakao.tv.player.listener

interface OnStartListener {
    fun onStart()
    fun onFail()
}

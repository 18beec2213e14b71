/*
 * Passes a failed load on to the listener, if there is one.
 */
package com.kakao.emoticon.controller

import callback.LoadListener

internal class NotifyLoadFailedTask(private val listener: LoadListener?) {
    fun run() {
        listener?.onLoadFailed()
    }
}

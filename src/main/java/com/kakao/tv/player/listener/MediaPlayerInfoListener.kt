/*
 * Reports media player info events as a pair of integer codes.
 */
package com.kakao.tv.player.listener

import java.io.Serializable

interface MediaPlayerInfoListener : Serializable {

    fun onInfo(what: Int, extra: Int)
}

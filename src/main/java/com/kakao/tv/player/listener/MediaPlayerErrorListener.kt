/*
 * Reports media player errors as a pair of integer codes.
 */
package com.kakao.tv.player.listener

import java.io.Serializable

interface MediaPlayerErrorListener : Serializable {

    fun onMediaPlayerError(what: Int, extra: Int)
}

/*
 * Handles a failed emoticon load by drawing the error state into the view, then reporting failure
 * to the listener.
 */
package com.kakao.emoticon.controller

import com.kakao.digitalitem.image.lib.DigitalItemImageView
import com.kakao.emoticon.net.EmoticonScope
import listener.LoadListener

/**
 * Error 로드
 */
suspend fun EmoticonScope.executeLoadEmoticon3(view: DigitalItemImageView?, listener: LoadListener?) {
    EmoticonResourceLoader.apply {
        drawError(view)
        listener?.onLoadFailed()
    }
}

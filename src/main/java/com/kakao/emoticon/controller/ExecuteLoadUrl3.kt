/*
 * Handles a failed URL load by showing the default emoticon background, then reporting failure to
 * the listener.
 */
package com.kakao.emoticon.controller

import android.widget.ImageView
import listener.LoadListener
import resource.R

/**
 * Fail 로드
 */
suspend fun executeLoadUrl3(view: ImageView?, listener: LoadListener?) {
    val defaultRes = R.drawable.emoticon_default_bg
    EmoticonResourceLoader.drawBackgroundRes(view, defaultRes)
    listener?.onLoadFailed()
}

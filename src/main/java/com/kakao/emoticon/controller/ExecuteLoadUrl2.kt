package com.kakao.emoticon.controller

import android.graphics.Bitmap
import android.widget.ImageView
import listener.LoadListener

fun executeLoadUrl2(bitmap: Bitmap?, view: ImageView, fromUrl: String, listener: LoadListener?) {
    // 뷰의 키가 여전히 같은 URL일 때만 비트맵을 적용
    if (EmoticonResourceLoader.isSameKeySet(view, fromUrl)) {
        view.setImageBitmap(bitmap)
    }
    // The listener is notified even when the view was rebound to another URL and the bitmap was
    // dropped.
    listener?.onLoadComplete()
}

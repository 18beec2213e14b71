package com.kakao.emoticon.controller

import android.graphics.Bitmap

/**
 * URL에서 Bitmap을 가져오는 메서드.
 */
suspend fun executeLoadUrl1(fromUrl: String): Bitmap? = EmoticonResourceLoader.loadBitmapFromUrl(fromUrl)

package com.naver.ads.video.vast.raw

import android.os.Parcelable

/** VAST InteractiveCreativeFile element: an interactive file to run alongside the linear media. */
interface InteractiveCreativeFile : Parcelable {
    fun getType(): String?
    fun getApiFramework(): String?
    fun getVariableDuration(): Boolean?
    fun getUri(): String?
}

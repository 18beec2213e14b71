package com.naver.ads.video.vast.raw

import android.os.Parcelable

/** VAST ClosedCaptionFile element. */
interface ClosedCaptionFile : Parcelable {
    val type: String?
    val language: String?
    val uri: String?
}

package com.naver.ads.video.vast.raw

import android.os.Parcelable

/** VAST Tracking element: the URL to call when its event happens, at an optional offset. */
interface Tracking : Parcelable {
    val event: VastEvent
    val offset: String?
    val url: String
}

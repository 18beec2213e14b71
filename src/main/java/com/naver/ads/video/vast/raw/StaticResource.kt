package com.naver.ads.video.vast.raw

import android.os.Parcelable

/** VAST StaticResource element: a resource URI and the MIME type of the creative it holds. */
interface StaticResource : Parcelable {
    val creativeType: String
    val content: String?
}

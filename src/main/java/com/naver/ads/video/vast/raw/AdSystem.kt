package com.naver.ads.video.vast.raw

import android.os.Parcelable

/** VAST AdSystem element: the ad server's name with its optional version attribute. */
interface AdSystem : Parcelable {
    val version: String?
    val adServerName: String?
}

package com.naver.ads.video.vast.raw

import android.os.Parcelable

/** VAST Advertiser element: the advertiser's name with its optional id attribute. */
interface Advertiser : Parcelable {
    val id: String?
    val name: String?
}

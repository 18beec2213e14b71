package com.naver.ads.video.vast.raw

import android.os.Parcelable

/** VAST Category element: a category code and the authority whose taxonomy it comes from. */
interface Category : Parcelable {
    val authority: String
    val categoryCode: String?
}

package com.naver.ads.video.vast.raw

import android.os.Parcelable

/** VAST ViewableImpression element: the URLs to call for each viewability outcome. */
interface ViewableImpression : Parcelable {
    val viewable: List<String>
    val notViewable: List<String>
    val viewUndetermined: List<String>
}

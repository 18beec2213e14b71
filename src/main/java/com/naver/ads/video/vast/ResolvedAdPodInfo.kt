package com.naver.ads.video.vast

import android.os.Parcelable

/** Where a resolved ad stands in its pod: its position among the pod's ads, and the pod's start offset. */
interface ResolvedAdPodInfo : Parcelable {
    val adPosition: Int
    val totalAds: Int
    val timeOffsetMillis: Long
}

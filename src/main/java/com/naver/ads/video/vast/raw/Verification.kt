package com.naver.ads.video.vast.raw

import android.os.Parcelable

/** VAST Verification element: a vendor's script that verifies the ad's playback. */
interface Verification : Parcelable {
    val vendor: String?
    val javaScriptResource: JavaScriptResource?
    val verificationNotExecutedUrl: String?
    val verificationParameters: String?
}

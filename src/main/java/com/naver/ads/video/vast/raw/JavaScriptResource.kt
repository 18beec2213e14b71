package com.naver.ads.video.vast.raw

import android.os.Parcelable

/** VAST JavaScriptResource element: the script of a verification vendor. */
interface JavaScriptResource : Parcelable {
    val apiFramework: String
    val browserOptional: Boolean?
    val uri: String?
}

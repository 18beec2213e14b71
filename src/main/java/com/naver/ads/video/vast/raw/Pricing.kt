package com.naver.ads.video.vast.raw

import android.os.Parcelable

/** VAST Pricing element: the price of the ad with its pricing model and currency. */
interface Pricing : Parcelable {
    val model: String
    val currency: String
    val price: String?
}

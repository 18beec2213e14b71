package com.naver.ads.video.vast.raw

import android.os.Parcelable

/** VAST MediaFile element: one encoding of the linear creative's media. */
interface MediaFile : Parcelable {
    val delivery: Delivery?
    val type: String
    val width: Int
    val height: Int
    val codec: String?
    val id: String?
    val bitrate: Int
    val minBitrate: Int?
    val maxBitrate: Int?
    val scalable: Boolean?
    val maintainAspectRatio: Boolean?
    val apiFramework: String?
    val fileSize: Int?
    val mediaType: MediaType
    val uri: String
}

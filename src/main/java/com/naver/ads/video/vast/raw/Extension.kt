package com.naver.ads.video.vast.raw

import android.os.Parcelable

/** A node of a VAST Extensions element, with its attributes, text and child nodes. */
interface Extension : Parcelable {
    val name: String
    val value: String?
    val attributes: Map<String, String>
    val child: List<Extension>

    /** The Verification elements that the node's AdVerifications child holds. */
    fun toVerifications(): List<Verification>
}

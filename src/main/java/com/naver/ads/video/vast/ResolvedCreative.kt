/*
 * Sets the fields that every resolved creative kind shares: identity, sequence, universal ad ids,
 * extensions, tracking events and click URL templates. The click fields override Clickable, so any
 * creative can be handled through that contract.
 */
package com.naver.ads.video.vast

import android.os.Parcelable

import com.naver.ads.video.vast.raw.Extension
import com.naver.ads.video.vast.raw.Tracking
import com.naver.ads.video.vast.raw.UniversalAdId

import unnamed.Clickable

interface ResolvedCreative : Clickable, Parcelable {

    val id: String

    val sequence: Int?

    val apiFramework: String?

    val universalAdIds: List<UniversalAdId>

    val creativeExtensions: List<Extension>

    val trackingEvents: List<Tracking>

    override val clickThroughUrlTemplate: String?

    override val clickTrackingUrlTemplates: List<String>

    override val customClickUrlTemplates: List<String>

    val adId: String?
}

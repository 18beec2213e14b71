/*
 * Describes one ad from a VAST response after resolution, with its metadata, tracking URL
 * templates and creatives. It extends ImpressionTrackable, so impressionUrlTemplates fulfils that
 * contract, and Parcelable, so every implementation must be writable to a Parcel. ResolvedVast
 * stores a list of these and parcels each one.
 */
package com.naver.ads.video.vast

import android.os.Parcelable

import com.naver.ads.video.vast.raw.AdSystem
import com.naver.ads.video.vast.raw.AdType
import com.naver.ads.video.vast.raw.Advertiser
import com.naver.ads.video.vast.raw.Category
import com.naver.ads.video.vast.raw.Extension
import com.naver.ads.video.vast.raw.Pricing
import com.naver.ads.video.vast.raw.Verification
import com.naver.ads.video.vast.raw.ViewableImpression

import unnamed.ImpressionTrackable

interface ResolvedAd : ImpressionTrackable, Parcelable {

    val id: String

    val sequence: Int?

    val adType: AdType

    val adChoices: ResolvedAdChoices?

    val adPodInfo: ResolvedAdPodInfo?

    val adServingId: String?

    val adSystem: AdSystem

    val adTitle: String

    val advertiser: Advertiser?

    val description: String?

    val categories: List<Category>

    val blockedAdCategories: List<String>

    val pricing: Pricing?

    val survey: String?

    val followAdditionalWrappers: Boolean

    val allowMultipleAds: Boolean

    val fallbackOnNoAd: Boolean?

    val expires: Int?

    override val impressionUrlTemplates: List<String>

    val viewableImpression: ViewableImpression?

    val extensions: List<Extension>

    val errorUrlTemplates: List<String>

    /**
     * The element type is ResolvedCreative, which ResolvedLinear, ResolvedNonLinear and
     * ResolvedCompanion all extend, so callers must check the concrete kind.
     */
    val creatives: List<ResolvedCreative>

    val adVerifications: List<Verification>
}

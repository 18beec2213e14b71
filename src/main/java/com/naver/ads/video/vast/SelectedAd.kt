/*
 * Extends ResolvedAd with the chosen ad's linear and non-linear sizes, bitrate and a linear flag.
 * Its companion helpers compute aspect ratios from those sizes. The overrides repeat the
 * ResolvedAd members without changing their types, so a SelectedAd can be passed wherever a
 * ResolvedAd is expected. Both helpers are static for Java callers and read only the width and
 * height fields of the given ad.
 */
package com.naver.ads.video.vast

import com.naver.ads.video.vast.raw.AdSystem
import com.naver.ads.video.vast.raw.AdType
import com.naver.ads.video.vast.raw.Advertiser
import com.naver.ads.video.vast.raw.Category
import com.naver.ads.video.vast.raw.Extension
import com.naver.ads.video.vast.raw.Pricing
import com.naver.ads.video.vast.raw.Verification
import com.naver.ads.video.vast.raw.ViewableImpression

interface SelectedAd : ResolvedAd {

    companion object {

        @JvmStatic
        fun getLinearAspectRatio(vastAd: SelectedAd): Float {
            // Returns width divided by height when both are positive, so 1280 by 720 gives about
            // 1.778. A zero or negative side returns -1 instead, which also avoids a zero divisor.
            return if (vastAd.linearWidth > 0 && vastAd.linearHeight > 0) {
                vastAd.linearWidth.toFloat().div(vastAd.linearHeight.toFloat())
            } else {
                -1f
            }
        }

        @JvmStatic
        fun getNonLinearAspectRatio(vastAd: SelectedAd): Float {
            // Applies the same rule to the non-linear size: 300 by 250 gives 1.2, and 0 by 250
            // gives -1.
            return if (vastAd.nonLinearWidth > 0 && vastAd.nonLinearHeight > 0) {
                vastAd.nonLinearWidth.toFloat().div(vastAd.nonLinearHeight.toFloat())
            } else {
                -1f
            }
        }
    }

    override val id: String

    override val sequence: Int?

    override val adType: AdType

    override val adChoices: ResolvedAdChoices?

    override val adPodInfo: ResolvedAdPodInfo?

    override val adServingId: String?

    override val adSystem: AdSystem

    override val adTitle: String

    override val advertiser: Advertiser?

    override val description: String?

    override val categories: List<Category>

    override val blockedAdCategories: List<String>

    override val pricing: Pricing?

    override val survey: String?

    override val followAdditionalWrappers: Boolean

    override val allowMultipleAds: Boolean

    override val fallbackOnNoAd: Boolean?

    override val expires: Int?

    override val impressionUrlTemplates: List<String>

    override val viewableImpression: ViewableImpression?

    override val extensions: List<Extension>

    override val errorUrlTemplates: List<String>

    override val creatives: List<ResolvedCreative>

    override val adVerifications: List<Verification>

    val linearWidth: Int

    val linearHeight: Int

    val linearBitrate: Int

    val nonLinearWidth: Int

    val nonLinearHeight: Int

    val isLinear: Boolean
}

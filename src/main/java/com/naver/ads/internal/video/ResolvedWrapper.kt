package com.naver.ads.internal.video

import com.naver.ads.video.vast.raw.Tracking

/**
 * Ad from vast received wrapped xml.
 */
internal class ResolvedWrapper(wrapper: VastWrapper) {
    /**
     * 끝에 wrapping한 Inline에 위임할지 알려주는 변수
     * This may be configured at the wrapper level, video ad server that supplies the VAST document referenced in an `<VASTAdTagURI>`
     * and used later to determine whether further unwrapping is necessary.
     */
    val followAdditionalWrappers: Boolean = wrapper.followAdditionalWrappers

    /**
     * allowMultipleAds tells to video player if it should allow an additional Ad in Ad pod
     */
    val allowMultipleAds: Boolean = wrapper.allowMultipleAds

    val fallbackOnNoAd: Boolean? = wrapper.fallbackOnNoAd
    val impressions: List<String> = wrapper.impressions
    val vastAdTagUri: String? = wrapper.vastAdTagUri

    val adSystem: AdSystemImpl? = wrapper.adSystem

    val errors: List<String> = wrapper.errors
    val viewableImpression: ViewableImpressionImpl? = wrapper.viewableImpression
    val adVerifications: List<VerificationImpl> = wrapper.adVerifications
    val extensions: List<ExtensionNode> = wrapper.extensions
    val blockedAdCategories: List<String> = wrapper.blockedAdCategories

    // wrapper에서 받는 creatives는 companion만 사용한다.
    val creativeAssets: List<CompanionCreative> = wrapper.creatives.flatMap {
        it.toResolvedCreatives()
    }.filterIsInstance<CompanionCreative>().toList()

    val linearTrackings: MutableList<Tracking> = mutableListOf()
    val nonLinearTrackings: MutableList<Tracking> = mutableListOf()
    val clickTrackings: MutableList<String> = mutableListOf()
    var clickThrough: String? = null
    val customClicks: MutableList<String> = mutableListOf()
    /**
     * A set, so the same companion click-tracking URL repeated across companions is kept once.
     */
    val companionClickTrackings: MutableSet<String> = mutableSetOf()

    /**
     * Trackings are gathered from every creative of the wrapper and flattened into single lists.
     */
    init {
        wrapper.creatives.forEach {
            it.linear?.let { linear ->
                linearTrackings.addAll(linear.trackingEvents)
                linear.videoClicks?.let { videoClicks ->
                    clickTrackings.addAll(videoClicks.clickTrackings)
                    // With several linear creatives carrying VideoClicks, the last one's
                    // clickThrough is kept.
                    clickThrough = videoClicks.clickThrough
                    customClicks.addAll(videoClicks.customClicks)
                }
            }
            it.nonLinearAds?.let { nonLinearAds ->
                nonLinearTrackings.addAll(nonLinearAds.trackingEvents)
            }
            it.companionAds?.companions?.forEach { companion ->
                companionClickTrackings.addAll(companion.companionClickTrackings)
            }
        }
    }
}

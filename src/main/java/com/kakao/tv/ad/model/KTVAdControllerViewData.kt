/*
 * Carries the state an ad controller view shows for one ad: its step, pod size and sequence,
 * banner and source texts, advertiser info, skip timing and click-through links.
 */
package com.kakao.tv.ad.model

/**
 * 광고 Controller view status
 */
data class KTVAdControllerViewData(
        val adStep: Int,
        val isVisibleAdMoreButton: Boolean,

        val hasTextBanner: Boolean,
        val adSourceText: String?,
        val adBannerText: String?,
        val adPodSize: Int,
        val adSequence: Int,
        val adStrSequence: String?,
        val advertiserInfo: String?,
        val skipOfDuration: Long,
        val skipOffsetSec: Int,
        val adClickThroughUrl: String?,
        val adTextBannerClickThroughUrl: String?) {
        companion object {
                /**
                 * Values for adStep, telling pre, mid and post steps apart.
                 */
                const val STEP_PRE = 0
                const val STEP_MID = 1
                const val STEP_POST = 2
        }
}

package net.daum.android.cafe.view.advertisement

import net.daum.android.cafe.model.advertisement.Advertisement

/**
 * Outcome of an advertisement load; Failed may carry a null exception when no cause is known.
 */
sealed class AdvertisementResult {
    data class Success(val advertisement: Advertisement, val keyword: String) : AdvertisementResult()
    data class Failed(val exception: Exception?) : AdvertisementResult()
}

/**
 * A load that answered with no ad: the ad area stays hidden, and it is not an error.
 */
data object ContentsEmpty : AdvertisementResult()

/**
 * The ad area is hidden on purpose (not a failure and not an empty answer).
 */
data object Hidden : AdvertisementResult()

package unnamed

import net.daum.android.cafe.util.ad.CafeAdManager

/**
 * One ad request of the popular list: the result key, how many ads, and the ad unit type.
 */
data class AdSlot(
    val adId: String,
    val count: Int,
    val type: CafeAdManager.Type,
)

package net.daum.android.cafe.v5.presentation.screen.ocafe.latest

import net.daum.android.cafe.v5.presentation.model.LatestPostItem.AdItem
import unnamed.UiEvent

/** One-off events of the open cafe's latest posts for OcafeLatestPostFragment. */
sealed interface OcafeLatestPostEvent : UiEvent {
    /** Ads are to be loaded into these slots of the list. */
    data class LoadAd(val adItems: List<AdItem>) : OcafeLatestPostEvent
}

package net.daum.android.cafe.v5.presentation.screen.otable.home.latest

import net.daum.android.cafe.v5.presentation.model.LatestPostItem.AdItem
import unnamed.UiEvent

/** One-off events of the latest tab for OtableLatestPostFragment. */
sealed interface OtableLatestPostEvent : UiEvent {
    /** Ads are to be loaded into these slots of the list. */
    data class LoadAd(val adItems: List<AdItem>) : OtableLatestPostEvent
}

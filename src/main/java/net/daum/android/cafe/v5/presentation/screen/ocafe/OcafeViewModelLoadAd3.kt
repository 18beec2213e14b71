/*
 * Swaps ad placeholders in the state's item list for native ads. It changes that list in place and
 * returns a state copy that holds it.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import net.daum.android.cafe.extension.indexOfOrNull
import net.daum.android.cafe.v5.presentation.model.LatestPostItem.AdItem
import section.AdPlaceholderItem

internal suspend fun replaceAdPlaceholders(
    state: OcafeState,
    list: List<AdFitNativeAdBinder>,
    placeholderList: List<AdPlaceholderItem>
): OcafeState {
    val items = state.items

    // binder를 AdItem으로 변환 (고유 ID 생성)
    val adItems = list.map { binder ->
        AdItem(binder, System.nanoTime())
    }

    // zip pairs items by position and stops at the shorter list, so extra ads are dropped and
    // unmatched placeholders are removed on the next line.
    placeholderList.zip(adItems).forEach { (placeholder, adItem) ->
        items.items.indexOfOrNull(placeholder)?.let { items.items[it] = adItem }
    }
    items.removeAll(placeholderList)
    return state.copy(items = items)
}

package net.daum.android.cafe.v5.presentation.screen.ocafe

import net.daum.android.cafe.v5.presentation.model.OcafeMainHomeItemList
import homeitem.SectionItem

/**
 * Handles a successful home content load: optionally refreshes the first token and posts type,
 * and emits the section items as a UI event.
 */
internal class HomeItemListSuccessHandler(
    private val updateToken: Boolean,
    private val model: OcafeViewModel
) {
    suspend fun handle(
        list: OcafeMainHomeItemList,
    ) {
        // Token and posts type are refreshed before the event is emitted, and only when
        // updateToken is set.
        if (updateToken) {
            model.updateFirstTokenAndPostsType(list)
        }
        // Emits only the SectionItem entries; other item kinds are dropped from this event.
        model.setEvent(
            OcafeMainUiEvent.SectionItems(
                list.items.filterIsInstance<SectionItem>()
            )
        )
    }
}

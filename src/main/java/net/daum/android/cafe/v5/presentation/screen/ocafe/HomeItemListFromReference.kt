package net.daum.android.cafe.v5.presentation.screen.ocafe

import net.daum.android.cafe.v5.domain.model.OcafeMainHomeItemListModel
import net.daum.android.cafe.v5.presentation.model.OcafeMainHomeItemList

/**
 * Mapper that converts a [OcafeMainHomeItemListModel] domain model
 * into a [OcafeMainHomeItemList] presentation model.
 */
internal class HomeItemListFromReference {
    /**
     * Suspends only because the caller expects a suspend mapper; all the work is in
     * OcafeMainHomeItemList.from.
     */
    suspend operator fun invoke(
        model: OcafeMainHomeItemListModel,
    ): OcafeMainHomeItemList {
        return OcafeMainHomeItemList.from(model)
    }
}

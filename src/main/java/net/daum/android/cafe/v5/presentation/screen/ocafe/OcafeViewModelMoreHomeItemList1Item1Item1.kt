/*
 * Maps the domain home-item-list model to its presentation form, used when loading the next page.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import net.daum.android.cafe.v5.domain.model.OcafeMainHomeItemListModel
import net.daum.android.cafe.v5.presentation.model.OcafeMainHomeItemList

internal suspend fun toOcafeMainHomeItemList(
    repository: OcafeMainHomeItemListModel
) = OcafeMainHomeItemList.from(repository)

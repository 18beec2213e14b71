/*
 * Copies the paging fields hasMore, lastToken, secondLastToken and poolDepth from a fetched page
 * into state, leaving the items unchanged.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import net.daum.android.cafe.v5.presentation.model.OcafeMainHomeItemList

internal fun applyHomeItemListPaging(
    it: OcafeState,
    homeItemList: OcafeMainHomeItemList
        ) = it.copy(
            hasMore = homeItemList.hasMore,
            lastToken = homeItemList.lastToken,
            secondLastToken = homeItemList.secondLastToken,
            poolDepth = homeItemList.poolDepth
)

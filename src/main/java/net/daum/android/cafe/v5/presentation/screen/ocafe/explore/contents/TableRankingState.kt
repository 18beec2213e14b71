package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents

import net.daum.android.cafe.v5.domain.model.OtableRankingInfoModel
import unnamed.CafeLazyPagingItems
import unnamed.UiState

/**
 * The state of the ranking page of the table explore screen (OcafeTableRankingViewModel): the
 * loaded ranked tables; the ranking info of all ranked tables by table id, in ranking order (the
 * first page gives them); and where in that order the next page of 20 starts.
 */
data class TableRankingState(
    val pagingItems: CafeLazyPagingItems = CafeLazyPagingItems(),
    val allTableRankings: Map<Long, OtableRankingInfoModel> = emptyMap(),
    val pagingStartIndex: Int = 0,
) : UiState

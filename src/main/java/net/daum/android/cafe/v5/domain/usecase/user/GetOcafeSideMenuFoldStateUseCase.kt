/*
 * Exposes the fold state of the three ocafe side menu sections as one async-state flow, built from
 * the repository's separate fold-state flow for each section.
 */
package net.daum.android.cafe.v5.domain.usecase.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OcafeSideMenuSection
import net.daum.android.cafe.v5.domain.model.createSideMenuFoldedInfo
import net.daum.android.cafe.v5.domain.repository.OcafeRepository

/**
 * ocafe 사이드 메뉴 섹션(최근 방문, 즐겨찾기, 개설한 테이블)별 접기 상태
 */
class GetOcafeSideMenuFoldStateUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {
    /**
     * combine emits only after all three section flows have emitted once, then again whenever any
     * of them changes, passing the latest values to createSideMenuFoldedInfo in recently visited,
     * favorite, created tables order.
     */
    operator fun invoke(): Flow<CafeAsyncState<Map<OcafeSideMenuSection, Boolean>>> =
        combine(
            repository.getSideMenuFoldState(OcafeSideMenuSection.RecentlyVisited.key),
            repository.getSideMenuFoldState(OcafeSideMenuSection.Favorite.key),
            repository.getSideMenuFoldState(OcafeSideMenuSection.CreatedTables.key),
        ) { recentlyVisited, favorite, createdTables ->
            createSideMenuFoldedInfo(recentlyVisited, favorite, createdTables)
        }.toAsyncState()
}

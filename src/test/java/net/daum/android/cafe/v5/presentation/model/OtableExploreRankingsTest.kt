package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.domain.model.ExploreOtableModel
import net.daum.android.cafe.v5.domain.model.OtableRankingInfoModel
import net.daum.android.cafe.v5.domain.model.OtableRankingResultModel
import net.daum.android.cafe.v5.domain.model.RankingChangedModel
import net.daum.android.cafe.v5.domain.model.TableTypeModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A page of the table ranking: each table gets its rank from the full ranking list, and paging stops at its end. */
class OtableExploreRankingsTest {
    private fun table(id: Long) = ExploreOtableModel(
        id, TableTypeModel.Public, "t$id", "", "", 0, 0, 0L, emptyList(), FavoriteState.None,
    )

    private val rankings = (1L..30L).associateWith { OtableRankingInfoModel(it, false, it.toInt(), RankingChangedModel.values().first()) }

    @Test
    fun tablesTakeTheirRankAndPagingEndsAtTheLastRank() {
        val page = OtableExploreRankings.from(10, OtableRankingResultModel(null, listOf(table(11), table(12), table(99))), rankings)
        assertEquals(listOf(11L, 12L, 99L), page.items.map { it.table.tableId })
        assertEquals(11, page.items[0].rankingInfo!!.ranking)
        // A table missing from the ranking list still shows, without a rank.
        assertNull(page.items[2].rankingInfo)
        assertTrue(page.canPaginate) // 10 + 3 of 30

        val last = OtableExploreRankings.from(20, OtableRankingResultModel(null, (21L..30L).map { table(it) }), rankings)
        assertFalse(last.canPaginate) // 20 + 10 of 30
    }
}

/*
 * Checks SearchNameResult.from, which turns a domain SearchNameResultModel into the name tab's
 * result, and checks that SearchNameResult.empty differs from it in isInit.
 */
package net.daum.android.cafe.activity.search.result.name

import net.daum.android.cafe.v5.domain.model.FanCafeSupportModel
import net.daum.android.cafe.v5.domain.model.SearchNameResultModel
import net.daum.android.cafe.v5.domain.model.SearchedNameModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchNameResultTest {

    /**
     * Builds a domain cafe whose isFanCafe is true exactly when fan-cafe support is given; the
     * popular and game supports stay null.
     */
    private fun cafe(code: String, fanCafe: FanCafeSupportModel?) = SearchedNameModel.CafeName(
        grpId = "id-$code", grpName = "name-$code", grpCode = code, ranking = 3, memberCount = 120,
        grpDesc = "desc", regDate = "20240101", profileImage = "img", fanCafeSupport = fanCafe,
        popularCafeSupport = null, gameCafeSupport = null, isFanCafe = fanCafe != null,
        isGameCafe = false, isPopularCafe = false,
    )

    @Test
    fun aLoadedResultCarriesTheCafesAndCountsOfTheModel() {
        val model = SearchNameResultModel(
            list = listOf(cafe("a", FanCafeSupportModel(isStarjoin = true, isManage = false)), cafe("b", null)),
            pageableCount = 2, totalCount = 40, hasMore = true,
        )

        val result = SearchNameResult.from(model)

        // A result built from a model is an initial one, while empty() gives one that is not, as
        // the last line shows.
        assertTrue(result.isInit)
        assertEquals(40, result.totalCount)
        assertTrue(result.hasMore)
        // Destructuring throws if the list holds fewer than two items, and the cast fails if an
        // item is not a CafeName.
        val (first, second) = result.list.map { it as SearchNameItem.CafeName }
        assertEquals("a", first.grpCode)
        // The support model becomes a FanCafeSupport with the same two flags, compared by
        // equality.
        assertEquals(FanCafeSupport(isStarjoin = true, isManage = false), first.fanCafeSupport)
        // A cafe with no fan-cafe support keeps null rather than a default value.
        assertNull(second.fanCafeSupport)
        assertFalse(SearchNameResult.empty().isInit)
    }
}

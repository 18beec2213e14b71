/*
 * Checks how explore results treat missing order lists. A category result without orders maps to
 * an empty tableIdOrders, while a ranking result without popularTableIdOrders keeps rankingInfos
 * null. Given ranking orders map each entry's table id and rank into the model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OtableExploreResultDTOTest {
    private val json = Json { ignoreUnknownKeys = true; coerceInputValues = true }
    /**
     * A minimal table JSON with only id, type and name, used as the single table in both tests.
     */
    private val table = """{"tableId":9,"tableType":"Certified","name":"t"}"""

    @Test
    fun categoryResultWithoutOrdersGivesEmptyOrderList() {
        val model = json.decodeFromString(
            OtableExploreCategoryResultDTO.serializer(),
            """{"tables":[$table]}""",
        ).toModel()

        // No orders key in the JSON gives an empty list, not null.
        assertEquals(emptyList<Long>(), model.tableIdOrders)
        assertEquals(9L, model.tables.single().tableId)
    }

    @Test
    fun rankingResultWithoutOrdersKeepsNullAndMapsGivenOnes() {
        // For the ranking result, a missing order list stays null rather than empty.
        assertNull(
            json.decodeFromString(OtableExploreRankingResultDTO.serializer(), """{"tables":[$table]}""")
                .toModel().rankingInfos,
        )

        val model = json.decodeFromString(
            OtableExploreRankingResultDTO.serializer(),
            """{"popularTableIdOrders":[{"tableId":9,"rank":1,"previousRank":3,"isHot":true}],"tables":[]}""",
        ).toModel()
        val info = model.rankingInfos!!.single()
        assertEquals(9L, info.tableId)
        // The JSON rank 1 arrives in the model's ranking field.
        assertEquals(1, info.ranking)
    }
}

/*
 * Checks CafeRescoreRequestDTO.create, which groups visit logs by date and then by cafe and board
 * into counted factors. Cafe home visits become CAFE VIEW factors counted per cafe, article reads
 * become CAFE_FOLDER ARTICLE_READ factors counted per cafe and board, and the encoded request
 * writes each date as an ISO string.
 */
package net.daum.android.cafe.v5.data.model.request

import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import net.daum.android.cafe.db.history.visit.VisitActionType
import net.daum.android.cafe.db.history.visit.VisitLogType
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.CafeHomeVisitLog
import unnamed.VisitLog

class CafeRescoreRequestDTOTest {
    /**
     * An anonymous CAFE_ARTICLE VisitLog with grpcode and fldid overridden, standing for one
     * article read in a given board on a given day.
     */
    private fun articleRead(cafe: String, board: String, date: LocalDate = LocalDate.now()) =
        object : VisitLog("user", date, VisitLogType.CAFE_ARTICLE) {
            override var grpcode: String? = cafe
            override var fldid: String? = board
        }

    @Test
    fun visitLogsAreCountedPerDayCafeAndBoard() = runBlocking {
        // The one log dated yesterday must form its own date group.
        val yesterday = LocalDate.now().minusDays(1)
        val logs = listOf(
            CafeHomeVisitLog("user", "A"),
            articleRead("A", "F1"),
            CafeHomeVisitLog("user", "A"),
            CafeHomeVisitLog("user", "B"),
            articleRead("A", "F1"),
            articleRead("A", "F1", yesterday),
        )

        val request = CafeRescoreRequestDTO.create(logs)

        // Today's group, holding five of the six logs, comes first and yesterday's second.
        assertEquals(listOf(LocalDate.now(), yesterday), request.factors.map { it.date })
        // Today's logs count as cafe A home twice, cafe B home once and board F1 of cafe A read
        // twice, giving counts 2, 1 and 2.
        assertEquals(
            listOf(
                CafeRescoreFactorDataDTO(VisitLogType.CAFE, VisitActionType.VIEW, 2, grpcode = "A"),
                CafeRescoreFactorDataDTO(VisitLogType.CAFE, VisitActionType.VIEW, 1, grpcode = "B"),
                // Article reads are sent per board, as board factors of the read action.
                CafeRescoreFactorDataDTO(VisitLogType.CAFE_FOLDER, VisitActionType.ARTICLE_READ, 2, grpcode = "A", fldid = "F1"),
            ),
            request.factors[0].data,
        )
        // The single read from yesterday forms one factor with count 1.
        assertEquals(1, request.factors[1].data.single().count)
    }

    @Test
    fun requestIsSentWithIsoDates() = runBlocking {
        val day = LocalDate.of(2024, 5, 13)
        val request = CafeRescoreRequestDTO.create(listOf(articleRead("A", "F", day)))

        // Encoded with the default Json, so the expected string shows exactly which fields the
        // request puts on the wire.
        val json = Json.encodeToString(CafeRescoreRequestDTO.serializer(), request)

        assertEquals(
            """{"factors":[{"date":"2024-05-13","data":[{"type":"CAFE_FOLDER","actionType":"ARTICLE_READ","count":1,"grpcode":"A","fldid":"F"}]}]}""",
            json,
        )
    }
}

/*
 * Checks that StringIdDTO reads from and writes to a bare JSON string rather than an object, and
 * that toModel keeps the id unchanged.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class StringIdDTOTest {
    @Test
    fun idTravelsAsABareJsonString() {
        val dto = Json.decodeFromString(StringIdDTO.serializer(), "\"abc-1\"")
        assertEquals("abc-1", dto.toModel().id)
        assertEquals("\"abc-1\"", Json.encodeToString(StringIdDTO.serializer(), dto))
    }
}

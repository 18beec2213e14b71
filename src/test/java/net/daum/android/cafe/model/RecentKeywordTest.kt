/*
 * Checks that a recent keyword is equal, hashed and keyed by its query text alone, so entries for
 * one query with different dates match. It also checks that a kotlinx JSON round trip keeps the
 * keyword's date.
 */
package net.daum.android.cafe.model

import java.time.OffsetDateTime
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class RecentKeywordTest {

    @Test
    fun keywordsAreTheSameByQueryAloneAndKeepTheirDateWhenStored() {
        val first = RecentKeyword("cafe", OffsetDateTime.parse("2024-01-02T03:04:05+09:00"))
        val later = RecentKeyword("cafe", OffsetDateTime.parse("2024-05-06T07:08:09+09:00"))

        assertEquals(first, later)
        assertEquals(first.hashCode(), later.hashCode())
        assertEquals("cafe", first.getKey())
        assertNotEquals(first, RecentKeyword("tea", first.date))

        val restored = Json.decodeFromString(RecentKeyword.serializer(), Json.encodeToString(RecentKeyword.serializer(), later))
        // Instants are compared, so a restored value whose offset is written differently but names
        // the same moment still passes.
        assertEquals(later.date.toInstant(), restored.date.toInstant())
    }
}

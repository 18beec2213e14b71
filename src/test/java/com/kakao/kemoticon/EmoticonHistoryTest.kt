/*
 * Checks that EmoticonHistory keeps recent emoticons most recent first, without duplicates, and
 * persists them for a new instance. It also checks the repository's default pack order and its
 * numbered emoticon ids.
 */
package com.kakao.kemoticon

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmoticonHistoryTest {

    /**
     * These lookups build readable strings from their arguments, so a stored src shows which pack,
     * id, size, extension and thumbnail flag were used.
     */
    private val repository = EmoticonRepository(
        resourceUrlLookup = { packId, id, size, ext, thumb -> "res://$packId/$id/$size.$ext/$thumb" },
        iconResourceUrlLookup = { packId, active -> "icon://$packId/$active" }
    )

    @Test
    fun pushedEmoticonMovesToTheFrontOnceAndSurvivesANewInstance() {
        val history = EmoticonHistory(ApplicationProvider.getApplicationContext(), repository)
        val first = Emoticon("niniz", "001", repository.getEmoticonResourceUrl("niniz", "001"))
        val second = Emoticon("face", "010", repository.getEmoticonResourceUrl("face", "010"))

        history.push(first)
        history.push(second)
        history.push(first)

        // A second instance on the same context reads the saved history. Pushing first again moved
        // it ahead of second instead of adding a copy.
        val reloaded = EmoticonHistory(ApplicationProvider.getApplicationContext(), repository).get()
        assertEquals(listOf(first, second), reloaded)
        assertEquals("res://face/010/80.png/false", reloaded[1].src)
    }

    @Test
    fun defaultPacksAndNumberedEmoticonIds() {
        assertEquals(listOf("friends1", "niniz", "friends2", "face"), repository.defaultPackIds)
        assertEquals(listOf("001", "002", "003"), repository.getEmoticonIds("challenge").take(3))
        assertEquals(20, repository.getEmoticonIds("challenge").size)
    }
}

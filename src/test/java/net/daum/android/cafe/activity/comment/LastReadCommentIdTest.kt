/*
 * Checks LastReadCommentId. getValueAndClear returns the stored id once and null afterwards, and
 * existsLastReadData is then false. "0" and a missing value are not valid ids, and asInt falls
 * back to 0 for text that is not a number.
 */
package net.daum.android.cafe.activity.comment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LastReadCommentIdTest {

    @Test
    fun theValueIsReadOnceThenCleared() {
        val id = LastReadCommentId("12")

        assertTrue(id.isValid())
        assertEquals("12", id.getValueAndClear())
        assertNull(id.getValueAndClear())
        assertFalse(id.existsLastReadData())
    }

    @Test
    fun zeroOrMissingIsNotAValidId() {
        assertFalse(LastReadCommentId("0").isValid())
        assertFalse(LastReadCommentId().isValid())
        assertEquals(0, LastReadCommentId("abc").asInt())
    }
}

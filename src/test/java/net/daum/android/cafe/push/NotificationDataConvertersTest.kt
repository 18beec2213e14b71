/*
 * Checks that the Room converters round-trip each PushGroup entry through its stored name, read
 * the stored name ARTICLE as CAFE, and read unknown names as UNDEFINED.
 */
package net.daum.android.cafe.push

import net.daum.android.cafe.model.push.PushGroup
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationDataConvertersTest {
    private val converters = NotificationDataConverters()

    @Test
    fun storedGroupNamesReadBackAndOldOrUnknownNamesAreMapped() {
        PushGroup.entries.forEach { assertEquals(it, converters.getPushGroup(converters.getPushGroupName(it))) }
        assertEquals(PushGroup.CAFE, converters.getPushGroup("ARTICLE"))
        assertEquals(PushGroup.UNDEFINED, converters.getPushGroup("NO_SUCH_GROUP"))
    }
}

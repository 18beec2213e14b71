package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UserIdUtilsTest {
    @Test
    fun anotherUserIsOnlyAKnownDifferentId() {
        assertTrue(UserIdUtils.isNotMyId("me", "you"))
        assertFalse(UserIdUtils.isNotMyId("me", "me"))
        // A missing id on either side never counts as someone else.
        assertFalse(UserIdUtils.isNotMyId("", "you"))
        assertFalse(UserIdUtils.isNotMyId("me", null))
    }
}

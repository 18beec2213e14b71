/*
 * Checks ChatRoleHelper's role rules against a CafeInfo parsed from JSON that gives custom names
 * to codes 25 and 20. hasRole passes when the member's code is at least the permission's code, and
 * a non-numeric permission fails. getNoPermString fills each "{#}" of the template in order with
 * the member's role name and then the required role name. When either name cannot be found, it
 * returns a fixed fallback text instead.
 */
package net.daum.android.cafe.legacychat.helper

import com.google.gson.Gson
import net.daum.android.cafe.model.cafe.CafeInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatRoleHelperTest {

    private val cafe = Gson().fromJson(
        """{"cafeRoleInfo":{"rolecode":[{"code":"25","customName":"정회원"},{"code":"20","customName":"우수회원"}]}}""",
        CafeInfo::class.java,
    )

    @Test
    fun aMemberMeetsAPermissionWhenTheirRoleCodeIsAtLeastIt() {
        // Callers pass the permission first and the member's role code second.
        assertTrue(ChatRoleHelper.hasRole("20", "25"))
        assertTrue(ChatRoleHelper.hasRole("25", "25"))
        // A permission of 26 is above the member's 25, so it fails.
        assertFalse(ChatRoleHelper.hasRole("26", "25"))
        // A non-numeric permission is refused rather than throwing.
        assertFalse(ChatRoleHelper.hasRole("x", "25"))
    }

    @Test
    fun theRefusalNamesTheCafesOwnRoleNamesOrFallsBack() {
        // Code 25 fills the first "{#}" and code 20 the second, each with the name the cafe gave
        // it.
        assertEquals("정회원 cannot, needs 우수회원", ChatRoleHelper.getNoPermString(cafe, "25", "20", "{#} cannot, needs {#}"))
        // Code 99 has no name in the cafe, so the whole template is dropped for the fallback text.
        assertEquals("권한이 없습니다.", ChatRoleHelper.getNoPermString(cafe, "25", "99", "{#} cannot, needs {#}"))
        // A null member code also leads to the fallback text.
        assertEquals("권한이 없습니다.", ChatRoleHelper.getNoPermString(cafe, null, "20", "{#}"))
        // A cafe without role info has no names at all, so the lookup gives null.
        assertNull(ChatRoleHelper.getRoleName(CafeInfo(), "25"))
    }
}

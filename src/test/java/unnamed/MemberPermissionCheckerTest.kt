/*
 * Checks MemberPermissionChecker against members parsed from JSON. The rights come from the
 * masterMember object, and a null member or one without masterMember has none.
 */
package unnamed

import com.google.gson.Gson
import net.daum.android.cafe.model.Member
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MemberPermissionCheckerTest {
    private val checker = MemberPermissionChecker.INSTANCE

    // As the server sends a member.
    private fun member(json: String) = Gson().fromJson(json, Member::class.java)

    @Test
    fun theMasterMembersRightsDecideWhatAMemberMayDo() {
        // modify alone grants modify-or-delete and modify, but not delete; read is a separate
        // flag.
        val modifier = member("""{"userid":"u1","masterMember":{"modify":true,"read":true}}""")
        assertTrue(checker.hasModifyOrDeletePerm(modifier))
        assertTrue(checker.hasModifyPerm(modifier))
        assertFalse(checker.hasDeletePerm(modifier))
        assertTrue(checker.hasReadPerm(modifier))
        // Neither modify nor read grants admin or admin-view rights.
        assertFalse(checker.hasAdminOrAdminViewPerm(modifier))

        // adminView alone gives admin-view rights, but no modify or delete rights.
        val viewer = member("""{"userid":"u2","masterMember":{"adminView":true}}""")
        assertTrue(checker.hasAdminOrAdminViewPerm(viewer))
        assertFalse(checker.hasModifyOrDeletePerm(viewer))
    }

    @Test
    fun noMemberOrNoMasterMemberMeansNoRights() {
        // A top-level admin flag outside masterMember grants nothing, and the member is not a
        // master member.
        val plain = member("""{"userid":"u3","admin":true}""")
        assertFalse(checker.isMasterMember(plain))
        assertFalse(checker.hasModifyOrDeletePerm(plain))
        assertFalse(checker.hasAdminOrAdminViewPerm(plain))
        // A null member answers false rather than throwing.
        assertFalse(checker.hasModifyOrDeletePerm(null))
        assertFalse(checker.hasReadPerm(null))
    }
}

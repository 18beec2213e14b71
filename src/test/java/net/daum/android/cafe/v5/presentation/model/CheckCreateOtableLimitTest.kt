/*
 * Checks that CheckCreateOtableLimit.from followed by toOcafeError gives DAILY and TOTAL each
 * their own string resource. The single format argument is the maximum the policy sets for that
 * limit. UNLIMITED and a missing type give no error.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.R
import net.daum.android.cafe.v5.domain.model.CheckCreateOtableLimitModel
import net.daum.android.cafe.v5.domain.model.LimitTypeOfUserModel
import net.daum.android.cafe.v5.domain.model.TableCreationLimitPolicyModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The table-creation limit check: which limit the user hit becomes the message the create screen shows. */
class CheckCreateOtableLimitTest {
    /**
     * The policy is fixed at a total of 30 and a daily maximum of 3. The numbers differ, so a
     * message given the wrong maximum fails.
     */
    private fun check(type: LimitTypeOfUserModel?) =
        CheckCreateOtableLimit.from(CheckCreateOtableLimitModel(type, TableCreationLimitPolicyModel(totalMaxCount = 30, dailyMaxCount = 3)))

    @Test
    fun dailyAndTotalLimitsCarryTheirOwnMaximum() {
        val daily = check(LimitTypeOfUserModel.DAILY).toOcafeError()!!.message!!
        assertEquals(R.string.debug_message_for_create_table_error_cause_limit_count_daily, daily.messageId)
        // The daily message gets 3, not the total of 30.
        assertArrayEquals(arrayOf<Any>(3), daily.params)

        val total = check(LimitTypeOfUserModel.TOTAL).toOcafeError()!!.message!!
        assertEquals(R.string.debug_message_for_create_table_error_cause_limit_count_total, total.messageId)
        assertArrayEquals(arrayOf<Any>(30), total.params)
    }

    @Test
    fun unlimitedOrUnknownUserIsNoError() {
        // Neither an unlimited user nor a missing limit type blocks creation, so both give null.
        assertNull(check(LimitTypeOfUserModel.UNLIMITED).toOcafeError())
        assertNull(check(null).toOcafeError())
    }
}

/*
 * Combines which creation limit a user has hit with the creation limit policy, and turns that into
 * a CafeStateError carrying the matching maximum count. from builds it from the domain model,
 * converting the policy through OtableCreationLimitPolicy.from.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

import net.daum.android.cafe.R
import net.daum.android.cafe.v5.domain.model.CheckCreateOtableLimitModel
import net.daum.android.cafe.v5.domain.model.LimitTypeOfUserModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

class CheckCreateOtableLimit(
    val limitTypeOfUser: LimitTypeOfUserModel?,
    val tableCreationLimitPolicy: OtableCreationLimitPolicy
) {
    /**
     * DAILY pairs its message with dailyMaxCount and TOTAL with totalMaxCount; a null or any other
     * limit type yields null, so callers get no error.
     */
    fun toOcafeError() = when (limitTypeOfUser) {
        LimitTypeOfUserModel.DAILY -> CafeStateError.message(
            R.string.debug_message_for_create_table_error_cause_limit_count_daily,
            tableCreationLimitPolicy.dailyMaxCount,
        )

        LimitTypeOfUserModel.TOTAL -> CafeStateError.message(
            R.string.debug_message_for_create_table_error_cause_limit_count_total,
            tableCreationLimitPolicy.totalMaxCount,
        )

        else -> null
    }

    companion object: ModelMapper<CheckCreateOtableLimitModel, CheckCreateOtableLimit> {
        override fun from(model: CheckCreateOtableLimitModel): CheckCreateOtableLimit {
            return CheckCreateOtableLimit(
                limitTypeOfUser = model.limitTypeOfUser,
                tableCreationLimitPolicy = OtableCreationLimitPolicy.from(model.tableCreationLimitPolicy)
            )
        }
    }
}

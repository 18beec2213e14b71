package net.daum.android.cafe.v5.domain.model.request

import net.daum.android.cafe.v5.domain.base.ApiEnum

/**
 * Ordinals follow declaration order: DAILY 0, WEEKLY 1, MONTHLY 2.
 */
enum class PeriodRequestModel : ApiEnum {
    DAILY, WEEKLY, MONTHLY
}

/*
 * Lists the popular-post periods in tab order and maps each to its request model; get(1), for
 * example, returns WEEKLY.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.popular

import net.daum.android.cafe.v5.domain.model.request.PeriodRequestModel

enum class OtablePopularPostPeriod {
    DAILY, WEEKLY, MONTHLY;

    fun toRequestModel() = when (this) {
        DAILY -> PeriodRequestModel.DAILY
        WEEKLY -> PeriodRequestModel.WEEKLY
        MONTHLY -> PeriodRequestModel.MONTHLY
    }

    companion object {
        fun get(position: Int) = entries[position]
    }
}

/*
 * Lists the three periods a domain request can use: daily, weekly and monthly.
 */
package net.daum.android.cafe.v5.domain.model.request

import net.daum.android.cafe.v5.domain.base.DomainModel2


enum class PeriodRequestModel : DomainModel2 {
    DAILY, WEEKLY, MONTHLY
}

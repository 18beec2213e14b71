/*
 * Suspend callback that stores the day-hour captured at construction as the view model's last
 * trend time. The received item is ignored.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem
import unnamed.DayHour

internal class UpdateTrendDayHourAction(
    private val model: HomeViewModel,
    private val currentDayHour: DayHour
) : suspend (HomeTrendKeywordItem) -> Unit {

    override suspend fun invoke(item: HomeTrendKeywordItem) {
        model.lastTrendDayHour = currentDayHour
    }
}

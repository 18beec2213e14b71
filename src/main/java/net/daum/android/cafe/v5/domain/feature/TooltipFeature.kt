/*
 * Decides whether a tooltip should be shown, and records each showing, using two stored
 * epoch-second timestamps: the first showing, keyed by param.first, and the last showing, keyed by
 * param.last. Both methods apply the same rules: show freely until the first showing is recorded,
 * then at most once per day for one week after it.
 */
package net.daum.android.cafe.v5.domain.feature

import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import net.daum.android.cafe.v5.data.local.CafeDataStore
import net.daum.android.cafe.util.DateUtil
import unnamed.TooltipParam

class TooltipFeature @Inject constructor(
    private val dataStore: CafeDataStore,
) {
    suspend fun isShowTooltipFlow(param: TooltipParam): Boolean {
        val firstClickedTime = dataStore.getFirstTooltipClickedTime(param.first).first()
        // Zero means no first showing has been stored yet.
        if (firstClickedTime == 0L) return true

        val currentInstant = Instant.now()

        // Strictly greater, so at exactly one week the daily check still applies; afterwards this
        // always returns false.
        if (currentInstant.epochSecond - firstClickedTime > DateUtil.ONE_WEEK_SECONDS) {
            return false
        }

        val lastShownTime = dataStore.getLastTooltipSeenTimePerDay(param.last).first()
        // Strictly greater: a tooltip last shown exactly ONE_DAY_SECONDS ago stays hidden.
        return currentInstant.epochSecond - lastShownTime > DateUtil.ONE_DAY_SECONDS
    }

    suspend fun setFirstTooltipShownToday(param: TooltipParam) {
        val currentInstant = Instant.now()

        val firstClickedTime = dataStore.getFirstTooltipClickedTime(param.first).first()
        val isFirstShown = firstClickedTime == 0L
        if (isFirstShown) {
            dataStore.setFirstTooltipClickedTime(
                key = param.first,
                time = currentInstant.epochSecond,
            )
        } else {
            // After the week has passed, nothing is written.
            if (currentInstant.epochSecond - firstClickedTime > DateUtil.ONE_WEEK_SECONDS) return
        }

        val lastShownTime = dataStore.getLastTooltipSeenTimePerDay(param.last).first()
        // Uses the same window as isShowTooltipFlow, so calls within a day do not move the
        // last-seen time forward.
        if (currentInstant.epochSecond - lastShownTime <= DateUtil.ONE_DAY_SECONDS) return
        dataStore.setLastTooltipSeenTimePerDay(
            key = param.last,
            time = currentInstant.epochSecond,
        )
    }
}

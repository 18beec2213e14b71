package unnamed

import java.time.LocalDateTime

/**
 * The day of the month and the hour of the device clock now, in the form the trend item's time
 * gives (HomeTrendKeywordItem.getDayAndHour), so the two can be compared.
 */
object DayHourProvider {
    fun getCurrentDayHour(): DayAndHour {
        val now = LocalDateTime.now()
        return DayAndHour(now.dayOfMonth, now.hour)
    }
}

/*
 * Holds a calendar day with its UTC millisecond instant; instances sort by that instant alone, and
 * format delegates to the model's skeleton formatting in the model's locale.
 */
package unnamed

import androidx.compose.material3.internal.CalendarModel

data class CalendarDate(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int,
    val utcTimeMillis: Long,
) : Comparable<CalendarDate> {
    override fun compareTo(other: CalendarDate): Int {
        return utcTimeMillis.compareTo(other.utcTimeMillis)
    }

    fun format(calendarModel: CalendarModel, skeleton: String): String {
        return calendarModel.formatWithSkeleton(this, skeleton, calendarModel.locale)
    }
}

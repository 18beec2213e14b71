package unnamed

/**
 * A day of the month and an hour of that day.
 */
data class DayAndHour(
    val day: Int,
    val hour: Int,
)

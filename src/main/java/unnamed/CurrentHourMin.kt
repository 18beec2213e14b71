package unnamed

import java.time.LocalTime

/**
 * The hour and minute of the device clock now.
 */
fun getCurrentHourMin(): HourMin {
    val now = LocalTime.now()
    return HourMin(now.hour, now.minute)
}

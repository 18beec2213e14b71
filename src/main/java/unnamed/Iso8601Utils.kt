/*
 * Formats a Date as an ISO 8601 timestamp, in GMT unless another zone is given. The fields are
 * read from a GregorianCalendar set to that zone and written zero-padded. The suffix is Z when the
 * zone's offset at that instant is zero, and ±HH:MM otherwise.
 */
package unnamed

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

object Iso8601Utils {

    @JvmField
    val utcZone: TimeZone = TimeZone.getTimeZone("GMT")

    @JvmStatic
    @JvmOverloads
    fun getCurrentDate(zone: TimeZone = utcZone): Date = Calendar.getInstance(zone).time

    @JvmStatic
    @JvmOverloads
    fun format(date: Date, addMilliseconds: Boolean = false, zone: TimeZone = utcZone): String = GregorianCalendar(zone, Locale.US).apply {
        time = date
    }.run {
        buildString(
            capacity = (if (addMilliseconds) 4 else 0) + 19 + if (zone.rawOffset == 0) 1 else 6,
        ) {
            appendZeroPadded(this@run.get(Calendar.YEAR), 4)
            append('-')
            // Calendar.MONTH counts from zero, hence the +1.
            appendZeroPadded(this@run.get(Calendar.MONTH) + 1, 2)
            append('-')
            appendZeroPadded(this@run.get(Calendar.DAY_OF_MONTH), 2)
            append('T')
            appendZeroPadded(this@run.get(Calendar.HOUR_OF_DAY), 2)
            append(':')
            appendZeroPadded(this@run.get(Calendar.MINUTE), 2)
            append(':')
            appendZeroPadded(this@run.get(Calendar.SECOND), 2)
            if (addMilliseconds) {
                append('.')
                appendZeroPadded(this@run.get(Calendar.MILLISECOND), 3)
            }
            // The offset includes daylight saving at this instant. For example, -12600000 ms gives
            // -210 minutes, hence hours 3 and minutes 30, written as -03:30.
            val offset = zone.getOffset(timeInMillis)
            if (offset != 0) {
                val minutesOffset = offset / 60_000
                val hours = abs(minutesOffset / 60)
                val minutes = abs(minutesOffset % 60)
                append(if (offset >= 0) '+' else '-')
                appendZeroPadded(hours, 2)
                append(':')
                appendZeroPadded(minutes, 2)
            } else append('Z')
        }
    }

    // Left-pads the value with zeros up to the given length.
    @JvmStatic
    fun StringBuilder.appendZeroPadded(value: Int, length: Int) {
        value.toString().run {
            // A value already as long as the length, or longer, is appended unchanged, because
            // repeat does nothing for a count of zero or less.
            repeat(length - this.length) {
                append('0')
            }
            append(this)
        }
    }
}

package unnamed

import java.time.OffsetDateTime
import java.util.Date

/**
 * The same instant as a java.util.Date.
 */
fun OffsetDateTime.toDate(): Date = Date.from(toInstant())

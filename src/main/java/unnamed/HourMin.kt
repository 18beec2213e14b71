/*
 * Pairs an hour and a minute as plain ints; no range is checked.
 */
package unnamed

data class HourMin(
    val hour: Int,
    val min: Int,
)

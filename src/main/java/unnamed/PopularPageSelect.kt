/*
 * Titles for the daily, weekly and monthly popular pages, plus a daily description.
 */
package unnamed

data class PopularPageSelect(
    val dailyTitle: String = "",
    val dailyDesc: String = "",
    val weeklyTitle: String = "WEEKLY",
    val monthlyTitle: String = "MONTHLY",
)

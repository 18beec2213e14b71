package unnamed

/**
 * The daily list's footer: whether it floats over the list (then no extra bottom space), the daily
 * time text for the footer and its click action.
 */
data class DailyFooterData(val isFloating: Boolean, val dailyTime: String, val onClick: Function0<Unit>)

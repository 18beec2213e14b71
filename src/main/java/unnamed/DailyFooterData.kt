package unnamed

/**
 * Daily time text for the footer plus its click action.
 */
internal data class DailyFooterData(val dailyTime: String, val onClick: Function0<Unit>)

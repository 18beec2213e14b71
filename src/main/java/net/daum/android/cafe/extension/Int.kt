package net.daum.android.cafe.extension

import java.text.DecimalFormat

private const val THOUSAND = 1000
private const val TEN_THOUSAND = 10000

/**
 * Groups digits by thousands, for example 1234567 gives "1,234,567".
 */
fun Int.getFormattedCount(): String = DecimalFormat("#,###,###").format(this)

/**
 * Counts from ten thousand on are shown in ten thousands with one decimal below a million, for
 * example 15000 gives "1.5"; the count is first capped at max.
 */
fun Int.getFormattedCountWithMax(max: Int): String {
    val count = minOf(this, max)
    val tenThousands = count / TEN_THOUSAND
    if (tenThousands <= 0) return count.getFormattedCount()
    if (tenThousands >= 100) return tenThousands.getFormattedCount()
    val decimal = (count % TEN_THOUSAND) / THOUSAND
    return if (decimal > 0) "${tenThousands.getFormattedCount()}.$decimal" else tenThousands.getFormattedCount()
}

/**
 * The capped count followed by "+" when the count is over max.
 */
fun Int.getFormattedCountWithMaxAppendUnit(max: Int): String =
    getFormattedCountWithMax(max) + if (this > max) "+" else ""

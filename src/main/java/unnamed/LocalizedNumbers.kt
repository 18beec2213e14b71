/*
 * Formats an Int with an integer NumberFormat that is cached under a key made of the digit limits,
 * the grouping flag and the locale tag. When no locale is given, the default locale is used.
 */
package unnamed

import java.text.NumberFormat
import java.util.Locale
import java.util.WeakHashMap

private val formatCache = WeakHashMap<String, NumberFormat>()

public fun toLocalString(
    value: Int,
    minimalInteger: Int = 1,
    maximumInteger: Int = 40,
    applyGroupingSeparator: Boolean = false,
    locale: Locale? = null,
): String {
    val useLocale = locale ?: Locale.getDefault()

    // For example, the defaults with the en-US locale give the key 1.40.false.en-US.
    val key = "$minimalInteger.$maximumInteger.$applyGroupingSeparator.${useLocale.toLanguageTag()}"

    val formatter = formatCache.getOrPut(key) {
        NumberFormat.getIntegerInstance(useLocale).apply {
            isGroupingUsed = applyGroupingSeparator
            minimumIntegerDigits = minimalInteger
            maximumIntegerDigits = maximumInteger
        }
    }

    return formatter.format(value)
}

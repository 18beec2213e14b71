/*
 * Holds a day Color and a night Color and returns the one that fits night mode.
 */
package unnamed

import android.content.Context

data class DayNightColorProvider constructor(
    val day: Color,
    val night: Color
) : ColorProvider {
    override fun getColor(context: Context) =
        getColor(isNightMode(context))

    fun getColor(isNight: Boolean) =
        if (isNight) night else day
}

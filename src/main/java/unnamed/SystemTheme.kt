package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import net.daum.android.cafe.util.setting.AppSettings

/**
 * The app's display mode: the setting AppSettings.nightMode (0, the default where the system has a dark
 * theme, follows the system; 1 light; 2 dark), the system's own mode, and what is shown.
 */
object SystemTheme {
    private const val LIGHT = 1
    private const val DARK = 2

    /** The system offers a dark theme of its own from Android 10. */
    val isSupportSystemNightMode: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    private val isSystemNight: Boolean
        get() = Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES

    fun isNightMode(): Boolean = when (AppSettings.getNightMode()) {
        LIGHT -> false
        DARK -> true
        else -> isSystemNight
    }

    fun setDefaultNightMode() {
        AppCompatDelegate.setDefaultNightMode(
            when (AppSettings.getNightMode()) {
                LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                DARK -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    val systemMode: String
        get() = if (isSystemNight) "dark" else "light"

    val displayMode: String
        get() = when (AppSettings.getNightMode()) {
            LIGHT -> "light"
            DARK -> "dark"
            else -> "system"
        }

    val displayNightMode: String
        get() = if (isNightMode()) "dark" else "light"
}

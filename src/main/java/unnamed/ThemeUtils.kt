package unnamed

import android.content.Context
import android.content.res.Configuration
import com.naver.gfpsdk.ResolvedTheme

/** Tells whether an ad's resolved theme shows dark: DARK always, SYSTEM when the device is in night mode. */
object ThemeUtils {
    @JvmStatic
    fun isDarkMode(theme: ResolvedTheme, context: Context): Boolean =
        when (theme) {
            ResolvedTheme.DARK -> true
            ResolvedTheme.LIGHT -> false
            ResolvedTheme.SYSTEM ->
                (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES
        }
}

/** [ThemeUtils.isDarkMode] for this theme. */
fun ResolvedTheme.isDarkMode(context: Context): Boolean = ThemeUtils.isDarkMode(this, context)

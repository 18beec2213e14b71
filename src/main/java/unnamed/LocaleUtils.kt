package unnamed

import android.content.Context
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import java.util.Locale

/**
 * Locale look-ups over the platform's locale lists: the process default list (which follows the
 * app's chosen language) and a context's configuration.
 */
object LocaleUtils {

    /**
     * True when the first locale of the default list is Korean, whatever its country.
     */
    @JvmStatic
    fun isKo(): Boolean = LocaleListCompat.getDefault()[0]?.language == Locale.KOREAN.language

    /**
     * The default locale list as comma-separated language tags, in preference order
     * (e.g. "ko-KR,en-US"), the form an Accept-Language header takes.
     */
    @JvmStatic
    fun getDefaultLocaleListString(): String = LocaleListCompat.getDefault().toLanguageTags()

    /**
     * The first locale of the context's configuration, or null when that list is empty.
     */
    @JvmStatic
    fun getLocale(context: Context): Locale? = ConfigurationCompat.getLocales(context.resources.configuration)[0]
}

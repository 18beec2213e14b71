package com.kakao.tv.player.utils

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/**
 * Turns codes of the player's data into text for the user.
 */
object ConvertUtils {

    /**
     * The name of the language that a subtitle's language code (such as "ko" or "en-US") names,
     * in the device's language; the code itself when it names no known language.
     */
    @JvmStatic
    fun getLanguageText(context: Context, languageCode: String): String {
        val displayLocale = ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()
        val name = Locale.forLanguageTag(languageCode).getDisplayName(displayLocale)
        return if (name.isNullOrEmpty()) languageCode else name
    }
}

/*
 * Maps a fixed set of supported languages to Android locales and short language codes, and gives a
 * Context or string resource localized to the chosen one. Each constant except SYSTEM names a
 * fixed Locale. SYSTEM reads the device locale and picks its code from the first other constant,
 * in declaration order, that accepts it. accept() matches on language alone by default, and on
 * exact Locale equality for the three Chinese variants.
 */
package com.naver.gfpsdk

import android.content.Context
import android.content.res.Configuration
import java.util.Locale
import unnamed.LocaleUtils

enum class GfpLanguage {
    SYSTEM {
        override fun accept(context: Context, locale: Locale): Boolean {
            // True when any other constant matches; leaving SYSTEM itself out is what keeps this
            // from calling itself forever.
            return getOtherLanguages().any { it.accept(context, locale) }
        }

        private fun getOtherLanguages(): List<GfpLanguage> {
            return GfpLanguage.values().filter { it != this }
        }

        override fun getLocale(context: Context): Locale {
            // Locale.getDefault() is the fallback when LocaleUtils yields null.
            return LocaleUtils.getLocale(context) ?: Locale.getDefault()
        }

        override fun getLocaleCode(context: Context): String {
            val locale = getLocale(context)
            // Declaration order decides the result. For zh_TW, every language-only check fails,
            // CHINESE_HONGKONG rejects it and CHINESE_TAIWAN matches, giving "zh_tw". A bare "zh"
            // or pt_BR matches nothing and falls back to "en".
            return getOtherLanguages().firstOrNull { it.accept(context, locale) }
                ?.getLocaleCode(context)
                ?: ENGLISH.getLocaleCode(context)
        }
    },
    ENGLISH {
        override fun getLocale(context: Context) = Locale.ENGLISH

        override fun getLocaleCode(context: Context) = "en"
    },
    SPANISH {
        override fun getLocale(context: Context) = Locale("es")

        override fun getLocaleCode(context: Context) = "es"
    },
    FRENCH {
        override fun getLocale(context: Context) = Locale.FRENCH

        override fun getLocaleCode(context: Context) = "fr"
    },
    INDONESIAN {
        // Resources are looked up with the "in" language tag, while getLocaleCode reports "id".
        override fun getLocale(context: Context) = Locale("in")

        override fun getLocaleCode(context: Context) = "id"
    },
    KOREAN {
        override fun getLocale(context: Context) = Locale.KOREAN

        override fun getLocaleCode(context: Context) = "ko"
    },
    THAI {
        override fun getLocale(context: Context) = Locale("th")

        override fun getLocaleCode(context: Context) = "th"
    },
    CHINESE_HONGKONG {
        override fun accept(context: Context, locale: Locale): Boolean {
            return locale == getLocale(context)
        }

        override fun getLocale(context: Context) = Locale("zh", "HK")

        override fun getLocaleCode(context: Context) = "zh_hk"
    },
    CHINESE_TAIWAN {
        override fun accept(context: Context, locale: Locale): Boolean {
            return locale == getLocale(context)
        }

        override fun getLocale(context: Context) = Locale.TAIWAN

        override fun getLocaleCode(context: Context) = "zh_tw"
    },
    JAPANESE {
        override fun getLocale(context: Context) = Locale.JAPANESE

        override fun getLocaleCode(context: Context) = "ja"
    },
    CHINESE_CHINA {
        override fun accept(context: Context, locale: Locale): Boolean {
            return locale == getLocale(context)
        }

        override fun getLocale(context: Context) = Locale.SIMPLIFIED_CHINESE

        override fun getLocaleCode(context: Context) = "zh_cn"
    },
    GERMAN {
        override fun getLocale(context: Context) = Locale.GERMAN

        override fun getLocaleCode(context: Context) = "de"
    };

    open fun accept(context: Context, locale: Locale): Boolean {
        // Language-only match, so es_MX is accepted by SPANISH and fr_CA by FRENCH.
        return getLocale(context).language == locale.language
    }

    abstract fun getLocale(context: Context): Locale
    abstract fun getLocaleCode(context: Context): String
    fun getLocalizedContext(context: Context): Context {
        // Works on a copy of the configuration, so the caller's Context configuration stays
        // untouched.
        val config = Configuration(context.resources.configuration).apply {
            setLocale(getLocale(context))
        }
        return context.createConfigurationContext(config)
    }

    /**
     * Builds a fresh localized Context on every call.
     */
    fun getString(context: Context, resId: Int): String {
        return getLocalizedContext(context).resources.getString(resId)
    }
}

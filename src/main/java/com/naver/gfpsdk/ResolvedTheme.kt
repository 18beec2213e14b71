package com.naver.gfpsdk

import unnamed.GfpThemeSpec

/**
 * The resolved theme.
 */
enum class ResolvedTheme(private val themeKey: String) :
    GfpThemeSpec {
    /** The ad follows the system theme */
    SYSTEM("system"),

    /** The ad follows the light theme */
    LIGHT("light"),

    /** The ad follows the dark theme */
    DARK("dark");

    override fun getKey(): String = themeKey

    /**
     * A resolved theme is already final, so it returns itself.
     */
    override fun getResolvedTheme(): ResolvedTheme = this

    companion object {
        @JvmStatic
        fun parse(value: String?): ResolvedTheme? {
            // Matching ignores case, so "Dark" gives DARK. A null or unknown value gives null.
            return values().find { it.key.equals(value, ignoreCase = true) }
        }
    }
}

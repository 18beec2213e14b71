package com.kakao.keditor.plugin

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.kakao.common.util.isUsingNightModeResources
import com.kakao.keditor.R
import com.kakao.keditor.standard.toColorInt

class EditorStyle(private val background_color: String? = null,
                  private val primary_font_color: String? = null,
                  private val secondary_font_color: String? = null,
                  private val accent_color: String? = null) {


    /**
     * editor background color.
     *
     * @param context context for retrieve resources
     *
     * @return compatible color
     */
    fun getBackgroundColor(context: Context): Int {
        return getColor(context, background_color, R.color.ke_primary_background_color)
    }

    /**
     * editor primary font color.
     *
     * @param context context for retrieve resources
     *
     * @return compatible color
     */
    fun getPrimaryFontColor(context: Context): Int {
        return getColor(context, primary_font_color, R.color.ke_primary_font_color)
    }

    /**
     * editor secondary font color.
     *
     * @param context context for retrieve resources
     *
     * @return compatible color
     */
    fun getSecondaryFontColor(context: Context): Int {
        return getColor(context, secondary_font_color, R.color.ke_secondary_font_color)
    }

    /**
     * editor accent color.
     *
     * @param context context for retrieve resources
     *
     * @return compatible color
     */
    fun getAccentColor(context: Context): Int {
        return getColor(context, accent_color, R.color.ke_accent_color)
    }

    private fun getColor(context: Context, themeColorString: String?, defaultColorRes: Int): Int {
        // Night mode always uses the resource colors, ignoring any custom theme color string.
        val useDefault = isUsingNightModeResources(context) || themeColorString == null
        return if (useDefault) {
            // Resolves against the context theme, so day and night resource variants apply.
            ResourcesCompat.getColor(context.resources, defaultColorRes, context.theme)
        } else {
            themeColorString.parseColor()
        }
    }

    private fun String.parseColor(): Int {
        // Adds a leading "#" only when missing, so both "ff0000" and "#ff0000" parse alike.
        val themeColorString = if (this.startsWith("#")) "" else "#"

        // Passes 0 to toColorInt as the fallback value.
        return "$themeColorString$this".toColorInt(0)
    }
}

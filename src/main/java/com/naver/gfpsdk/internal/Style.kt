/*
 * Holds up to three optional style variants, default, dark and a nested rich Style, and moves them
 * through Parcel and JSON. Parceling writes an int flag before each member, so createFromParcel
 * can read the members back in the same order. JSON output simply leaves out absent members. The
 * companion resolvers pick a single StyleRecord: resolveStyleForResult switches to the rich Style
 * for PREMIUM results, then resolveStyleForTheme prefers the dark record in dark mode.
 */
package com.naver.gfpsdk.internal

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.naver.gfpsdk.mediation.NativeAdResolveResult
import org.json.JSONObject
import unnamed.GfpThemeSpec
import unnamed.JsonObjectCreator
import unnamed.ThemeUtils

data class Style(
    val defaultStyle: StyleRecord?,
    val darkStyle: StyleRecord?,
    val richStyle: Style?
) :
    Parcelable {
    override fun describeContents() = 0

    override fun toString(): String =
        "Style(default=$defaultStyle, dark=$darkStyle, rich=$richStyle)"

    /**
     * Each member is written as a flag, 0 for null and 1 for present, followed by its own payload
     * when present. Reordering these blocks would desynchronize StyleCreator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (defaultStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            defaultStyle.writeToParcel(parcel, flags)
        }

        if (darkStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            darkStyle.writeToParcel(parcel, flags)
        }

        if (richStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Recursive, so a rich Style may itself carry a nested rich payload.
            richStyle.writeToParcel(parcel, flags)
        }
    }

    /**
     * Members that are null, or whose toJson yields null, are left out rather than written as
     * null.
     */
    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        defaultStyle?.toJson()?.let {
            jsonObject.put(DEFAULT_KEY, it)
        }
        darkStyle?.toJson()?.let {
            jsonObject.put(DARK_KEY, it)
        }
        richStyle?.toJson()?.let {
            jsonObject.put(RICH_KEY, it)
        }

        return jsonObject
    }

    companion object : JsonObjectCreator<Style> {
        const val DEFAULT_KEY = "default"
        const val DARK_KEY = "dark"
        const val RICH_KEY = "rich"

        @JvmField
        val CREATOR = StyleCreator()

        @JvmStatic
        fun resolveStyleForTheme(style: Style, context: Context, theme: GfpThemeSpec): StyleRecord? {
            return if (ThemeUtils.isDarkMode(
                    theme.resolvedTheme,
                    context
                ) && style.darkStyle != null
            ) {
                style.darkStyle
            } else {
                style.defaultStyle
            }
        }

        @JvmStatic
        fun resolveStyleForResult(style: Style, context: Context, theme: GfpThemeSpec, result:NativeAdResolveResult):StyleRecord? {
            return if (result == NativeAdResolveResult.PREMIUM && style.richStyle != null) {
                resolveStyleForTheme(style.richStyle, context, theme)
            } else {
                resolveStyleForTheme(style, context, theme)
            }
        }

        @JvmStatic
        override fun createFromJSONObject(json: JSONObject?): Style? {
            if (json == null) return null

            return runCatching {
                Style(
                    StyleRecord.createFromJSONObject(json.optJSONObject(DEFAULT_KEY)),
                    StyleRecord.createFromJSONObject(json.optJSONObject(DARK_KEY)),
                    createFromJSONObject(json.optJSONObject(RICH_KEY))
                )
            }.getOrNull()
        }
    }

    class StyleCreator : Parcelable.Creator<Style> {
        override fun newArray(size: Int): Array<Style?> = arrayOfNulls(size)

        /**
         * Arguments are evaluated in order, so each readInt consumes the flag for the member that
         * follows it, mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Style =
            Style(
                if (parcel.readInt() == 0) null else StyleRecord.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else StyleRecord.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) Style.CREATOR.createFromParcel(parcel) else null
            )
    }

}

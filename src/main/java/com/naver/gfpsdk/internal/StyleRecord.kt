/*
 * Holds a visual style (colors, alpha, corner radius, margins, shadow, max width and a gravity bit
 * mask) and moves it between JSON and an Android Parcel. JSON is read by createFromJSONObject,
 * which falls back to defaults for absent keys, and written back by toJson. The two resolved color
 * ints travel only through the Parcel path, never through JSON. writeToParcel and
 * StyleRecordCreator must handle the fields in the same order, and combineGravityFlags turns the
 * stored mask into an android.view.Gravity value.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import org.json.JSONObject
import unnamed.JsonObjectCreator

data class StyleRecord(
    val bgColor: String?,
    val textColor: String?,
    val alpha: Float,
    val radius: Int,
    val leftMargin: Int,
    val topMargin: Int,
    val rightMargin: Int,
    val bottomMargin: Int,
    val shadowColor: String?,
    val shadowAlpha: Float,
    val shadowX: Int,
    val shadowY: Int,
    val shadowBlur: Int,
    val shadowSpread: Int,
    val maxWidth: Int,
    val gravity: Int,
    val bgColorInt: Int? = null,
    val shadowColorInt: Int? = null
) : Parcelable {

    /**
     * Writes the sixteen JSON-backed fields under the companion's key names. bgColorInt and
     * shadowColorInt are left out, so a round trip through fromJson always leaves them null.
     */
    fun toJson() = JSONObject().apply {
        put(BG_COLOR, bgColor)
        put(TEXT_COLOR, textColor)
        put(ALPHA, alpha)
        put(RADIUS, radius)
        put(LEFT_MARGIN, leftMargin)
        put(TOP_MARGIN, topMargin)
        put(RIGHT_MARGIN, rightMargin)
        put(BOTTOM_MARGIN, bottomMargin)
        put(SHADOW_COLOR, shadowColor)
        put(SHADOW_ALPHA, shadowAlpha)
        put(SHADOW_X, shadowX)
        put(SHADOW_Y, shadowY)
        put(SHADOW_BLUR, shadowBlur)
        put(SHADOW_SPREAD, shadowSpread)
        put(MAX_WIDTH, maxWidth)
        put(GRAVITY, gravity)
    }

    /**
     * Supplies the JSON key names, the gravity flag table, and both the JSON and the Parcel
     * factories.
     */
    companion object : JsonObjectCreator<StyleRecord> {
        const val BG_COLOR = "bgColor"
        const val TEXT_COLOR = "textColor"
        const val ALPHA = "alpha"
        const val RADIUS = "radius"
        const val LEFT_MARGIN = "leftMargin"
        const val TOP_MARGIN = "topMargin"
        const val RIGHT_MARGIN = "rightMargin"
        const val BOTTOM_MARGIN = "bottomMargin"
        const val SHADOW_COLOR = "shadowColor"
        const val SHADOW_ALPHA = "shadowAlpha"
        const val SHADOW_X = "shadowX"
        const val SHADOW_Y = "shadowY"
        const val SHADOW_BLUR = "shadowBlur"
        const val SHADOW_SPREAD = "shadowSpread"
        const val MAX_WIDTH = "maxWidth"
        const val GRAVITY = "gravity"

        // Style gravity bit flags mapped to android.view.Gravity values
        @JvmField
        val gravityFlags = mapOf(
            0b00000001 to Gravity.LEFT,
            0b00000010 to Gravity.RIGHT,
            0b00000100 to Gravity.TOP,
            0b00001000 to Gravity.BOTTOM,
            0b00010000 to Gravity.CENTER_HORIZONTAL,
            0b00100000 to Gravity.CENTER_VERTICAL,
            0b00110000 to Gravity.CENTER
        )

        /**
         * Static entry point for Java callers that delegates to createFromJSONObject.
         */
        @JvmStatic
        fun fromJson(jsonObject: JSONObject?) = createFromJSONObject(jsonObject)

        /**
         * Parcelable lookup needs this static CREATOR field, which reuses StyleRecordCreator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StyleRecord> = StyleRecordCreator()

        /**
         * Returns null for a null object, and runCatching also turns any exception thrown while
         * building into null. Missing keys give optString's empty string for the colors and
         * optInt's 0 for the numbers. Both alphas are parsed from their string form and default to
         * 1.0f, so {"alpha":"0.5"} gives 0.5f, while a missing or non-numeric alpha gives 1.0f.
         */
        override fun createFromJSONObject(jsonObject: JSONObject?): StyleRecord? {
            return if (jsonObject == null) {
                null
            } else runCatching {
                StyleRecord(
                    bgColor = jsonObject.optString(BG_COLOR),
                    textColor = jsonObject.optString(TEXT_COLOR),
                    alpha = jsonObject.optString(ALPHA).toFloatOrNull() ?: 1.0f,
                    radius = jsonObject.optInt(RADIUS),
                    leftMargin = jsonObject.optInt(LEFT_MARGIN),
                    topMargin = jsonObject.optInt(TOP_MARGIN),
                    rightMargin = jsonObject.optInt(RIGHT_MARGIN),
                    bottomMargin = jsonObject.optInt(BOTTOM_MARGIN),
                    shadowColor = jsonObject.optString(SHADOW_COLOR),
                    shadowAlpha = jsonObject.optString(SHADOW_ALPHA).toFloatOrNull() ?: 1.0f,
                    shadowX = jsonObject.optInt(SHADOW_X),
                    shadowY = jsonObject.optInt(SHADOW_Y),
                    shadowBlur = jsonObject.optInt(SHADOW_BLUR),
                    shadowSpread = jsonObject.optInt(SHADOW_SPREAD),
                    maxWidth = jsonObject.optInt(MAX_WIDTH),
                    gravity = jsonObject.optInt(GRAVITY)
                )
            }.getOrNull()
        }
    }

    // Combines the Android gravity values of all flags set in gravity
    fun combineGravityFlags() = gravityFlags.keys
        .filter { key -> gravity and key == key }
        .let {
            // Keeps only the matched keys and then ORs their Gravity values. For example, gravity
            // 0b00010100 matches TOP and CENTER_HORIZONTAL, giving Gravity.TOP or
            // Gravity.CENTER_HORIZONTAL, while gravity 0 yields Gravity.NO_GRAVITY. The 0b00110000
            // key matches only when both centre bits are set.
            gravityFlags.filterKeys { key -> it.contains(key) }
        }
        .values
        .fold(Gravity.NO_GRAVITY) { total, next -> total or next }

    class StyleRecordCreator : Parcelable.Creator<StyleRecord> {
        override fun newArray(size: Int): Array<StyleRecord?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Each color int is
         * preceded by a marker, where 0 means null and any other value means the next int is the
         * color.
         */
        override fun createFromParcel(parcel: Parcel): StyleRecord {
            return StyleRecord(
                bgColor = parcel.readString(),
                textColor = parcel.readString(),
                alpha = parcel.readFloat(),
                radius = parcel.readInt(),
                leftMargin = parcel.readInt(),
                topMargin = parcel.readInt(),
                rightMargin = parcel.readInt(),
                bottomMargin = parcel.readInt(),
                shadowColor = parcel.readString(),
                shadowAlpha = parcel.readFloat(),
                shadowX = parcel.readInt(),
                shadowY = parcel.readInt(),
                shadowBlur = parcel.readInt(),
                shadowSpread = parcel.readInt(),
                maxWidth = parcel.readInt(),
                gravity = parcel.readInt(),
                bgColorInt = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                shadowColorInt = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }
            )
        }
    }

    /**
     * Only strings, ints and floats are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the layout StyleRecordCreator expects, so adding or reordering a
     * field must change both. A nullable color int is written as a 0 marker, or as 1 followed by
     * the value; for example, bgColorInt 7 writes 1 and then 7.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(bgColor)
        writeString(textColor)
        writeFloat(alpha)
        writeInt(radius)
        writeInt(leftMargin)
        writeInt(topMargin)
        writeInt(rightMargin)
        writeInt(bottomMargin)
        writeString(shadowColor)
        writeFloat(shadowAlpha)
        writeInt(shadowX)
        writeInt(shadowY)
        writeInt(shadowBlur)
        writeInt(shadowSpread)
        writeInt(maxWidth)
        writeInt(gravity)
        when (bgColorInt) {
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                writeInt(bgColorInt)
            }
        }
        when (shadowColorInt) {
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                writeInt(shadowColorInt)
            }
        }
    }
}

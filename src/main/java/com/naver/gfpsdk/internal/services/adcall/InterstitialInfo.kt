/*
 * Holds an interstitial's skip settings and moves them between JSON and Parcel forms. The
 * companion reads JSON with defaults and clamping. The private creator and writeToParcel must read
 * and write the same three ints in the same order.
 */
package com.naver.gfpsdk.internal.services.adcall

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import unnamed.JsonObjectCreator
import unnamed.toTrueOrFalseBoolean
import unnamed.toZeroOrOneInt

data class InterstitialInfo(
    val adSkippAble: Boolean,
    val skipMin: Int,
    val skipAfter: Int,
) : Parcelable {

    /**
     * adSkippAble is written through toZeroOrOneInt as an int, not as a JSON boolean.
     */
    fun toJson() = JSONObject().apply {
        put(KEY_ADSKIPPABLE, adSkippAble.toZeroOrOneInt())
        put(KEY_SKIPMIN, skipMin)
        put(KEY_SKIPAFTER, skipAfter)
    }

    companion object : JsonObjectCreator<InterstitialInfo> {
        private const val KEY_ADSKIPPABLE = "adSkippable"
        private const val KEY_SKIPMIN = "skipMin"
        private const val KEY_SKIPAFTER = "skipAfter"

        /**
         * Exposed as a static field because the Parcelable mechanism looks up CREATOR by that
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InterstitialInfo> = InterstitialInfoCreator()

        @JvmStatic
        fun fromJson(jsonObject: JSONObject?) = createFromJSONObject(jsonObject)

        /**
         * Missing keys default to 0, and negative skip values are raised to 0, so a skipMin of -5
         * becomes 0. Any exception while building yields null instead of propagating.
         */
        override fun createFromJSONObject(jsonObject: JSONObject?): InterstitialInfo? {
            jsonObject ?: return null

            val info = runCatching {
                InterstitialInfo(
                    adSkippAble = jsonObject.optInt(KEY_ADSKIPPABLE, 0).toTrueOrFalseBoolean(),
                    skipMin = jsonObject.optInt(KEY_SKIPMIN, 0).coerceAtLeast(0),
                    skipAfter = jsonObject.optInt(KEY_SKIPAFTER, 0).coerceAtLeast(0)
                )
            }.getOrNull()

            return info
        }
    }

    private class InterstitialInfoCreator : Parcelable.Creator<InterstitialInfo> {
        override fun createFromParcel(source: Parcel): InterstitialInfo {
            // Reads in write order: skippable flag, skipMin, then skipAfter. Any nonzero flag
            // means true, and values are not clamped here as they are for JSON.
            return InterstitialInfo(source.readInt() != 0, source.readInt(), source.readInt())
        }

        override fun newArray(size: Int): Array<InterstitialInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (adSkippAble) 1 else 0)
        dest.writeInt(skipMin)
        dest.writeInt(skipAfter)
    }
}

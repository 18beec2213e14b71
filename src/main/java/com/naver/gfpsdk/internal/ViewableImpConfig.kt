/*
 * Holds a visibility ratio and a duration in ms, and moves them through JSON and Parcel.
 * createFromJSONObject and toJson share the ratio and ms keys, and writeToParcel and the creator
 * write and read the same two fields in the same order.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import org.json.JSONObject
import unnamed.JsonObjectCreator

data class ViewableImpConfig(
    @get:VisibleForTesting
    val ratio: Double,
    @get:VisibleForTesting
    val ms: Long,
) : Parcelable {
    companion object : JsonObjectCreator<ViewableImpConfig> {
        @VisibleForTesting
        const val RATIO_KEY = "ratio"

        @VisibleForTesting
        const val MS_KEY = "ms"

        @VisibleForTesting
        const val DEFAULT_RATIO = 0.0

        @JvmField
        val CREATOR = ViewableImpConfigCreator()

        /**
         * Null input gives null. A missing ratio becomes 0.0 and a missing ms becomes 0; for
         * example, {"ratio":0.5} yields ratio 0.5 and ms 0.
         */
        override fun createFromJSONObject(jsonObject: JSONObject?): ViewableImpConfig? =
            jsonObject?.let {
                runCatching {
                    ViewableImpConfig(
                        ratio = it.optDouble(RATIO_KEY, DEFAULT_RATIO),
                        ms = it.optLong(MS_KEY),
                    )
                }.getOrNull()
            }
    }

    fun toJson(): JSONObject =
        JSONObject().apply {
            put(RATIO_KEY, ratio)
            put(MS_KEY, ms)
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The field order must match createFromParcel, ratio first and then ms, or the values are
        // read back swapped or corrupted.
        parcel.apply {
            writeDouble(ratio)
            writeLong(ms)
        }
    }

    class ViewableImpConfigCreator : Parcelable.Creator<ViewableImpConfig> {
        override fun createFromParcel(parcel: Parcel): ViewableImpConfig {
            return ViewableImpConfig(
                ratio = parcel.readDouble(),
                ms = parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<ViewableImpConfig?> {
            return arrayOfNulls(size)
        }
    }
}

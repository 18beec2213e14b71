/*
 * An ad width and height in dp that can be converted to pixels, JSON and a Parcel. The parcel
 * holds width then height as two ints, and CREATOR reads them back in that same order. JSON uses
 * the keys width and height for both directions.
 */
package com.naver.gfpsdk.internal

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import unnamed.JsonObjectCreator
import unnamed.dpToPixels

/**
 * 광고 사이즈입니다.
 */
data class AdSize(
    /**
     * 광고의 너비를 반환합니다.
     */
    val width: Int,
    /**
     * 광고의 높이를 반환합니다.
     */
    val height: Int,
) : Parcelable {

    private class EmptyCreator : Parcelable.Creator<AdSize> {
        override fun newArray(size: Int) = arrayOfNulls<AdSize>(size)

        override fun createFromParcel(source: Parcel) = AdSize(
            width = source.readInt(),
            height = source.readInt()
        )
    }

    /**
     * 광고 너비를 픽셀 단위로 반환합니다.
     */
    fun getWidthPixels(context: Context): Int {
        // A negative width is returned as -1 without conversion; for example, -2 gives -1, while 0
        // converts normally.
        return if (width >= 0) context.dpToPixels(width) else -1
    }

    /**
     * 광고 높이를 픽셀 단위로 반환합니다.
     */
    fun getHeightPixels(context: Context): Int {
        return if (height >= 0) context.dpToPixels(height) else -1
    }

    fun toJson(): JSONObject {
        return JSONObject().apply {
            put(KEY_WIDTH, width)
            put(KEY_HEIGHT, height)
        }
    }

    // Parcelable
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(width)
        writeInt(height)
    }

    companion object : JsonObjectCreator<AdSize> {
        internal const val KEY_WIDTH = "width"
        internal const val KEY_HEIGHT = "height"

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AdSize> = EmptyCreator()

        @JvmStatic
        override fun createFromJSONObject(source: JSONObject?): AdSize? {
            source ?: return null

            // Keys that are missing read as 0 through optInt, so an empty object yields AdSize(0,
            // 0). Only a null source or a thrown exception gives null.
            return runCatching {
                AdSize(
                    width = source.optInt(KEY_WIDTH),
                    height = source.optInt(KEY_HEIGHT)
                )
            }.getOrElse {
                null
            }
        }
    }
}

/*
 * Holds a pair of privacy and mute strings that move through JSON under the keys `priv` and
 * `mute`, and through `Parcel`. The companion serves as both the parcel creator and the JSON
 * creator, and `fromJson` delegates to `createFromJSONObject`.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import unnamed.JsonObjectCreator

data class AdChoice(
    val privacy: String,
    val mute: String
) : Parcelable {
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put(KEY_PRIVACY, privacy)
            put(KEY_MUTE, mute)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order, privacy then mute, must match the read order in `createFromParcel`.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(privacy)
            writeString(mute)
        }
    }

    companion object CREATOR : Parcelable.Creator<AdChoice>, JsonObjectCreator<AdChoice> {
        const val KEY_PRIVACY = "priv"
        const val KEY_MUTE = "mute"

        @JvmStatic
        fun fromJson(jsonObject: JSONObject?): AdChoice? {
            return createFromJSONObject(jsonObject)
        }

        /**
         * Both fields are non-null when written, so the `!!` only fails on a parcel that was
         * written differently.
         */
        override fun createFromParcel(parcel: Parcel): AdChoice =
            AdChoice(
                privacy = parcel.readString()!!,
                mute = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<AdChoice?> {
            return arrayOfNulls(size)
        }

        /**
         * A null object yields null, and missing keys become empty strings through `optString`.
         */
        override fun createFromJSONObject(jsonObject: JSONObject?): AdChoice? {
            if (jsonObject == null) return null
            return runCatching {
                AdChoice(
                    privacy = jsonObject.optString(KEY_PRIVACY),
                    mute = jsonObject.optString(KEY_MUTE)
                )
            }.getOrNull()
        }
    }
}

/*
 * Holds a style's id and key and converts them to and from JSON objects and Android parcels. The
 * JSON reader returns null instead of throwing on bad input. The parcel writer and CREATOR must
 * keep the same field order.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects
import org.json.JSONObject
import unnamed.JsonObjectCreator

/**
 * @property id 스타일의 고유 식별자 값입니다.
 * @property key 스타일에 할당된 키 이름입니다.
 */
data class AdStyleVisual(
    val id: String,
    val key: String,
) : Parcelable {
    /**
     * put returns the same JSONObject, so run yields the filled object itself.
     */
    fun toJson(): JSONObject =
        JSONObject().run {
            put(ID_FIELD, id)
            put(KEY_FIELD, key)
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Written id first, then key; createFromParcel reads them back in that order, so both
        // sides must change together.
        dest.writeString(id)
        dest.writeString(key)
    }

    companion object : JsonObjectCreator<AdStyleVisual> {
        private const val ID_FIELD = "id"
        private const val KEY_FIELD = "key"

        @JvmStatic
        fun fromJson(json: JSONObject): AdStyleVisual? {
            return createFromJSONObject(json)
        }

        /**
         * A null json gives null, and any exception while building, such as getString throwing on
         * a missing key, is caught by runCatching and also yields null.
         */
        override fun createFromJSONObject(json: JSONObject?): AdStyleVisual? {
            return json?.run {
                runCatching {
                    AdStyleVisual(
                        id = requireNotNull(optString(ID_FIELD)),
                        key = requireNotNull(getString(KEY_FIELD)),
                    )
                }.getOrNull()
            }
        }

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<AdStyleVisual> {
                override fun createFromParcel(parcel: Parcel) =
                    AdStyleVisual(
                        id = requireNotNull(parcel.readString()),
                        key = requireNotNull(parcel.readString()),
                    )

                override fun newArray(size: Int): Array<AdStyleVisual?> = arrayOfNulls(size)
            }
    }
}

/*
 * Holds a version and description pair that can be turned into JSON, rebuilt from JSON, and
 * carried in an Android Parcel. toJson and createFromJSONObject use the same two keys, and
 * writeToParcel and CREATOR handle the fields in the same order, so a Head survives either round
 * trip unchanged.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import org.json.JSONException
import org.json.JSONObject
import unnamed.JsonObjectCreator

@Keep
data class Head(
    val version: String,
    val description: String,
) : Parcelable {

    /**
     * Builds a new object on each call; its two keys are the ones createFromJSONObject reads back.
     */
    @Throws(JSONException::class)
    fun toJson(): JSONObject = JSONObject()
        .put(VERSION_KEY, version)
        .put(DESCRIPTION_KEY, description)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object : JsonObjectCreator<Head> {
        private const val VERSION_KEY = "version"
        private const val DESCRIPTION_KEY = "description"

        @JvmStatic
        override fun createFromJSONObject(json: JSONObject?): Head? {
            // A null input yields null instead of throwing; optString does not throw on a missing
            // key, so an object lacking either key still produces a Head.
            json ?: return null
            return runCatching {
                Head(
                    version = json.optString(VERSION_KEY),
                    description = json.optString(DESCRIPTION_KEY)
                )
            }.getOrNull()
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Head> {
            // Reads version before description, matching writeToParcel; swapping the order would
            // exchange the two fields. The !! relies on both strings having been written from
            // non-null properties.
            override fun createFromParcel(parcel: Parcel): Head {
                return Head(
                    version = parcel.readString()!!,
                    description = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Head?> {
                return arrayOfNulls(size)
            }
        }
    }
}

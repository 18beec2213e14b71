/*
 * Wraps a single style type string so it can travel between Android components as a Parcelable and
 * be converted to and from a JSON object under the "type" key. toJson and createFromJSONObject are
 * the two JSON directions, and writeToParcel and the private ParcelCreator are the two parcel
 * directions.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject
import unnamed.JsonObjectCreator

data class AdStyleSlots(val type: String) : Parcelable {

    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put(TYPE_KEY, type)
        return jsonObject
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
    }

    private class ParcelCreator : Parcelable.Creator<AdStyleSlots> {
        override fun createFromParcel(source: Parcel): AdStyleSlots = AdStyleSlots(source.readString()!!)

        override fun newArray(size: Int): Array<AdStyleSlots?> = arrayOfNulls(size)
    }

    companion object JSON_CREATOR : JsonObjectCreator<AdStyleSlots> {
        private const val TYPE_KEY = "type"

        @JvmField
        val CREATOR: Parcelable.Creator<AdStyleSlots> = ParcelCreator()

        override fun createFromJSONObject(jsonObject: JSONObject?): AdStyleSlots? {
            val jsonObject = jsonObject ?: return null
            // A missing "type" key or any other error yields null instead of throwing, so callers
            // must handle an absent result.
            return try {
                AdStyleSlots(jsonObject.getString(TYPE_KEY))
            } catch (e: Throwable) {
                null
            }
        }
    }
}

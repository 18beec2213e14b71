/*
 * Wraps a JSON string as a read-only string map by delegating every lookup to a map that is parsed
 * once when the object is built. The raw string is kept and returned by toString, toJsonObject and
 * parceling. Parceling writes only that string, and the creator rebuilds the object from it, so
 * the map is parsed again.
 */
package com.naver.gfpsdk

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.NasLogger
import com.naver.gfpsdk.internal.Ad
import org.json.JSONException
import org.json.JSONObject

/**
 * An immutable map of ad context info, parsed from its JSON form.
 */
class AdContextInfo internal constructor(val json: String) : Map<String, String> by parse(json), Parcelable {

    @Throws(JSONException::class)
    fun toJsonObject(): JSONObject {
        // Parses the stored string on each call, so malformed JSON throws here even though the map
        // view fell back to empty.
        return JSONObject(json)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return json
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(json)
    }

    companion object {
        private const val TAG = "AdContextInfo"

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AdContextInfo> = AdContextCreator()

        /** Parses the JSON into a map, or returns an empty map if it cannot be parsed. */
        fun parse(json: String): Map<String, String> {
            return runCatching { Ad.JSON_CREATOR.toMap(JSONObject(json)) }
                .onFailure {
                    NasLogger.w(TAG, "Failed to parse json: $json", it)
                }.getOrDefault(emptyMap())
        }
    }

    class AdContextCreator : Parcelable.Creator<AdContextInfo> {
        override fun createFromParcel(source: Parcel): AdContextInfo {
            // Expects a non-null string from the parcel, because a null read throws.
            return AdContextInfo(source.readString()!!)
        }

        override fun newArray(size: Int): Array<AdContextInfo?> {
            return arrayOfNulls(size)
        }
    }
}

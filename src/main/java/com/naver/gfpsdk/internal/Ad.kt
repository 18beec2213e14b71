/*
 * Holds one ad entry and converts it between three forms: JSON input through AdJsonCreator, an
 * Android Parcel through writeToParcel and AdParcelCreator, and JSON output through toJson. The
 * nested adInfo and eventTracking parts are handed to AdInfo and EventTracking, which parse and
 * parcel themselves. The parcel writer and reader must visit the fields in the same order, so
 * adding or moving a field means changing both. The companion object exposes shared creator
 * instances and static entry points for Java callers.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import unnamed.JsonObjectCreator
import java.util.Objects

/**
 * ```
 * "ad": {
 *     "encrypted": "",
 *     "adInfo": {},
 *     "eventTracking": {}
 * }
 * ```
 *
 * @param adInfo    Ad information
 */
data class Ad(
    val encrypted: String,
    val connectionType: String,
    val adProviderName: String,
    val adInfo: AdInfo?,
    val eventTracking: EventTracking?,
    val creativeType: String,
    val renderType: String,
    val layoutType: String,
    val videoOutput: String,
    val vastSkippable: Boolean,
    val vastMaxRedirect: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout: the three leading strings, then a 0/1 presence int for each nullable child with its
     * body only after a 1, then the four type strings, vastSkippable as 1 or 0, and
     * vastMaxRedirect. For example, an Ad without eventTracking writes 0 there and goes straight
     * on to creativeType.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(encrypted)
        dest.writeString(connectionType)
        dest.writeString(adProviderName)
        if (adInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            adInfo.writeToParcel(dest, flags)
        }
        if (eventTracking == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            eventTracking.writeToParcel(dest, flags)
        }
        dest.writeString(creativeType)
        dest.writeString(renderType)
        dest.writeString(layoutType)
        dest.writeString(videoOutput)
        dest.writeInt(if (vastSkippable) 1 else 0)
        dest.writeInt(vastMaxRedirect)
    }

    /**
     * With org.json, put with a null value removes the key, so a missing adInfo or eventTracking
     * leaves that key out instead of writing null. Reading the result back gives null for that
     * child again.
     */
    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put(ENCRYPTED_KEY, encrypted)
        jsonObject.put(CONNECTION_TYPE_KEY, connectionType)
        jsonObject.put(AD_PROVIDER_NAME_KEY, adProviderName)
        jsonObject.put(AD_INFO_KEY, adInfo?.toJson())
        jsonObject.put(EVENT_TRACKING_KEY, eventTracking?.toJson())
        jsonObject.put(CREATIVE_TYPE_KEY, creativeType)
        jsonObject.put(RENDER_TYPE_KEY, renderType)
        jsonObject.put(LAYOUT_TYPE_KEY, layoutType)
        jsonObject.put(VIDEO_OUTPUT_KEY, videoOutput)
        jsonObject.put(VAST_SKIPPABLE_KEY, vastSkippable)
        jsonObject.put(VAST_MAX_REDIRECT_KEY, vastMaxRedirect)
        return jsonObject
    }

    /**
     * Null when adInfo is absent, otherwise the creative id carried by adInfo.
     */
    fun getAdInfoId(): String? {
        return adInfo?.creativeId
    }

    class AdJsonCreator : JsonObjectCreator<Ad> {
        /**
         * optString turns missing string keys into empty strings, vastSkippable defaults to false
         * and vastMaxRedirect to 0. Any exception thrown while building, including one from the
         * nested parsers, is caught by runCatching and becomes a null result.
         */
        override fun createFromJSONObject(json: JSONObject?): Ad? {
            if (json == null) {
                return null
            }
            return runCatching {
                Ad(
                    Objects.requireNonNull(json.optString(ENCRYPTED_KEY)),
                    Objects.requireNonNull(json.optString(CONNECTION_TYPE_KEY)),
                    Objects.requireNonNull(json.optString(AD_PROVIDER_NAME_KEY)),
                    AdInfo.createFromJSONObject(json.optJSONObject(AD_INFO_KEY)),
                    EventTracking.createFromJSONObject(json.optJSONObject(EVENT_TRACKING_KEY)),
                    Objects.requireNonNull(json.optString(CREATIVE_TYPE_KEY)),
                    Objects.requireNonNull(json.optString(RENDER_TYPE_KEY)),
                    Objects.requireNonNull(json.optString(LAYOUT_TYPE_KEY)),
                    Objects.requireNonNull(json.optString(VIDEO_OUTPUT_KEY)),
                    json.optBoolean(VAST_SKIPPABLE_KEY),
                    json.optInt(VAST_MAX_REDIRECT_KEY)
                )
            }.getOrNull()
        }

        /**
         * Same as createFromJSONObject, except that adInfo is built by AdInfo.parseWithContext
         * with the given link, so link reaches only the adInfo part.
         */
        fun createFromJSONObjectWithParams(json: JSONObject?, link: NativeData.Link?): Ad? {
            if (json == null) {
                return null
            }
            return runCatching {
                Ad(
                    Objects.requireNonNull(json.optString(ENCRYPTED_KEY)),
                    Objects.requireNonNull(json.optString(CONNECTION_TYPE_KEY)),
                    Objects.requireNonNull(json.optString(AD_PROVIDER_NAME_KEY)),
                    AdInfo.parseWithContext(json.optJSONObject(AD_INFO_KEY), link),
                    EventTracking.createFromJSONObject(json.optJSONObject(EVENT_TRACKING_KEY)),
                    Objects.requireNonNull(json.optString(CREATIVE_TYPE_KEY)),
                    Objects.requireNonNull(json.optString(RENDER_TYPE_KEY)),
                    Objects.requireNonNull(json.optString(LAYOUT_TYPE_KEY)),
                    Objects.requireNonNull(json.optString(VIDEO_OUTPUT_KEY)),
                    json.optBoolean(VAST_SKIPPABLE_KEY),
                    json.optInt(VAST_MAX_REDIRECT_KEY)
                )
            }.getOrNull()
        }
    }

    class AdParcelCreator : Parcelable.Creator<Ad> {
        /**
         * Reads in exactly the order writeToParcel writes. A presence int of 0 means the child was
         * null and nothing more was written for it. The !! on each string throws if a null string
         * is read.
         */
        override fun createFromParcel(source: Parcel): Ad {
            return Ad(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else AdInfo.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else EventTracking.CREATOR.createFromParcel(source),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<Ad?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val ENCRYPTED_KEY = "encrypted"
        const val CONNECTION_TYPE_KEY = "connectionType"
        const val AD_PROVIDER_NAME_KEY = "adProviderName"
        const val AD_INFO_KEY = "adInfo"
        const val EVENT_TRACKING_KEY = "eventTracking"
        const val CREATIVE_TYPE_KEY = "creativeType"
        const val RENDER_TYPE_KEY = "renderType"
        const val LAYOUT_TYPE_KEY = "layoutType"
        const val VIDEO_OUTPUT_KEY = "videoOutput"
        const val VAST_SKIPPABLE_KEY = "vastSkippable"
        const val VAST_MAX_REDIRECT_KEY = "vastMaxRedirect"

        /**
         * Shared creator used by both static fromJSONObject helpers.
         */
        @JvmField
        val JSON_CREATOR = AdJsonCreator()

        @JvmField
        val CREATOR: Parcelable.Creator<Ad> = AdParcelCreator()

        @JvmStatic
        fun fromJSONObject(json: JSONObject?): Ad? {
            return JSON_CREATOR.createFromJSONObject(json)
        }

        @JvmStatic
        fun fromJSONObjectWithParams(json: JSONObject?, link: NativeData.Link?): Ad? {
            return JSON_CREATOR.createFromJSONObjectWithParams(json, link)
        }
    }
}

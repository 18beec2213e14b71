/*
 * Holds one ad response and converts it between JSON and Android Parcel form. JSON comes in
 * through createFromJSONObject or parseWithContext, which build the whole object inside
 * runCatching. If any nested parser throws, the caller gets null instead of a partly filled ad.
 * toJson writes the fields back under the same key constants. writeToParcel and
 * CREATOR.createFromParcel must agree field by field on order and encoding: nullable nested
 * objects carry an int marker, and lists and maps carry a size prefix.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import com.naver.gfpsdk.AdContextInfo
import com.naver.gfpsdk.internal.services.adcall.InterstitialInfo
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.JsonObjectCreator
import unnamed.ServerConfig
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects

/**
 * Only constructor parameters take part in the generated equals, hashCode, toString and copy. The
 * two properties declared in the body are derived from them and are not compared separately.
 */
data class AdInfo(
    val adm: String,
    val responseSize: AdSize?,
    val requestSizes: List<AdSize>,
    val sdkRequestInfo: Map<String, String>,
    val timeout: Long,
    val template: String,
    val bidPrice: String,
    val nativeData: NativeData?,
    val adStyle: AdStyle?,
    val adChoice: AdChoice?,
    val expireTime: Long,
    val baseUrl: String?,
    val videoLoadTimeout: Long,
    val rewardedInfo: RewardedInfo?,
    val creativeId: String,
    val slots: List<Ad>,
    val omid: OmidVendor?,
    val placeId: String?,
    val campaignId: String?,
    val adContextInfo: AdContextInfo?,
    val interstitialInfo: InterstitialInfo?,
) : Parcelable {
    /**
     * The companion implements JsonObjectCreator<AdInfo>, so it can be handed to generic JSON code
     * that expects a creator. Its key constants are shared by both parsers and by toJson.
     */
    companion object : JsonObjectCreator<AdInfo> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdInfo> {
            // Fields are read in exactly the order writeToParcel writes them. The !! on non-null
            // string fields throws if the parcel holds null in that position.
            override fun createFromParcel(parcel: Parcel) = AdInfo(
                adm = parcel.readString()!!,
                responseSize = parcel.run { if (readInt() == 0) null else AdSize.CREATOR.createFromParcel(this) },
                requestSizes = parcel.readInt().let { size ->
                    ArrayList<AdSize>(size).also { list ->
                        repeat(size) {
                            // The list is prefixed by its size and holds no per-element null
                            // marker, so every element is read as a present AdSize.
                            list.add(AdSize.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                sdkRequestInfo = LinkedHashMap<String, String>().also { map ->
                    parcel.readInt().let { size ->
                        repeat(size) {
                            // For each of the size pairs, the key is read before the value.
                            // LinkedHashMap keeps insertion order, so the map iterates in the same
                            // order as the parcel that was written.
                            map[parcel.readString()!!] = parcel.readString()!!
                        }
                    }
                },
                timeout = parcel.readLong(),
                template = parcel.readString()!!,
                bidPrice = parcel.readString()!!,
                nativeData = parcel.run { if (readInt() == 0) null else NativeData.CREATOR.createFromParcel(this) },
                adStyle = parcel.run { if (readInt() == 0) null else AdStyle.CREATOR.createFromParcel(this) },
                adChoice = parcel.run { if (readInt() == 0) null else AdChoice.CREATOR.createFromParcel(this) },
                expireTime = parcel.readLong(),
                baseUrl = parcel.readString(),
                videoLoadTimeout = parcel.readLong(),
                rewardedInfo = parcel.run { if (readInt() == 0) null else RewardedInfo.CREATOR.createFromParcel(this) },
                creativeId = parcel.readString()!!,
                slots = parcel.readInt().let { size ->
                    ArrayList<Ad>(size).also { list ->
                        repeat(size) {
                            // Slots follow the same size-prefixed layout as requestSizes, with no
                            // null marker per element.
                            list.add(Ad.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                omid = parcel.run { if (readInt() == 0) null else OmidVendor.CREATOR.createFromParcel(this) },
                placeId = parcel.readString(),
                campaignId = parcel.readString(),
                adContextInfo = parcel.run { if (readInt() == 0) null else AdContextInfo.CREATOR.createFromParcel(this) },
                interstitialInfo = parcel.run { if (readInt() == 0) null else InterstitialInfo.CREATOR.createFromParcel(this) },
            )

            override fun newArray(size: Int): Array<AdInfo?> = arrayOfNulls(size)
        }

        /**
         * Several JSON keys differ from the property names ("exp", "crid", "cid", lowercase
         * "adchoice", "instlInfo"). Renaming a constant changes both parsing and toJson, so JSON
         * written earlier would no longer parse into the same fields.
         */
        const val ADM = "adm"
        const val RESPONSE_SIZE = "responseSize"
        const val REQUEST_SIZES = "requestSizes"
        const val SDK_REQUEST_INFO = "sdkRequestInfo"
        const val TIMEOUT = "timeout"
        const val TEMPLATE = "template"
        const val BID_PRICE = "bidPrice"
        const val NATIVE_DATA = "nativeData"
        const val AD_STYLE = "adStyle"
        const val AD_CHOICE = "adchoice"
        const val EXPIRE_TIME = "exp"
        const val BASE_URL = "baseUrl"
        const val VIDEO_LOAD_TIMEOUT = "videoLoadTimeout"
        const val REWARDED_INFO = "rewardedInfo"
        const val CREATIVE_ID = "crid"
        const val SLOTS = "slots"
        const val OMID = "omid"
        const val PLACE_ID = "placeId"
        const val CID = "cid"
        const val AD_CONTEXT = "adContext"
        const val INSTL_INFO = "instlInfo"

        @JvmStatic
        override fun createFromJSONObject(json: JSONObject?): AdInfo? = json?.let {
            runCatching {
                // nativeData is parsed before the constructor call so that its link can be passed
                // to every slot below.
                val nativeData = NativeData.createFromJSONObject(json.optJSONObject(NATIVE_DATA))
                AdInfo(
                    adm = json.optString(ADM),
                    responseSize = AdSize.createFromJSONObject(json.optJSONObject(RESPONSE_SIZE)),
                    requestSizes = json.optJSONArray(REQUEST_SIZES).toList { AdSize.createFromJSONObject(it) },
                    sdkRequestInfo = toMap(json.optJSONObject(SDK_REQUEST_INFO)),
                    timeout = json.optLong(TIMEOUT),
                    template = json.optString(TEMPLATE),
                    bidPrice = json.optString(BID_PRICE),
                    nativeData = nativeData,
                    adStyle = AdStyle.createFromJSONObject(json.optJSONObject(AD_STYLE)),
                    adChoice = AdChoice.createFromJSONObject(json.optJSONObject(AD_CHOICE)),
                    expireTime = json.optLong(EXPIRE_TIME),
                    baseUrl = json.optString(BASE_URL),
                    videoLoadTimeout = json.optLong(VIDEO_LOAD_TIMEOUT),
                    rewardedInfo = RewardedInfo.createFromJSONObject(json.optJSONObject(REWARDED_INFO)),
                    creativeId = json.optString(CREATIVE_ID),
                    slots = json.optJSONArray(SLOTS).toList { jsonObject ->
                        Ad.JSON_CREATOR.createFromJSONObjectWithParams(jsonObject, nativeData?.link)
                    },
                    omid = OmidVendor.createFromJSONObject(json.optJSONObject(OMID)),
                    placeId = json.optString(PLACE_ID),
                    campaignId = json.optString(CID),
                    adContextInfo = json.optString(AD_CONTEXT).takeIf { it.isNotEmpty() }?.let { AdContextInfo(it) },
                    interstitialInfo = InterstitialInfo.createFromJSONObject(json.optJSONObject(INSTL_INFO))
                )
            }.getOrNull()
        }

        @JvmStatic
        fun parseWithContext(json: JSONObject?, linkRef: NativeData.Link?): AdInfo? = json?.let {
            runCatching {
                val nativeData = NativeData.fromJsonWithLink(json.optJSONObject(NATIVE_DATA), linkRef)
                AdInfo(
                    adm = json.optString(ADM),
                    responseSize = AdSize.createFromJSONObject(json.optJSONObject(RESPONSE_SIZE)),
                    requestSizes = json.optJSONArray(REQUEST_SIZES).toList { AdSize.createFromJSONObject(it) },
                    sdkRequestInfo = toMap(json.optJSONObject(SDK_REQUEST_INFO)),
                    timeout = json.optLong(TIMEOUT),
                    template = json.optString(TEMPLATE),
                    bidPrice = json.optString(BID_PRICE),
                    nativeData = nativeData,
                    adStyle = AdStyle.createFromJSONObject(json.optJSONObject(AD_STYLE)),
                    adChoice = AdChoice.createFromJSONObject(json.optJSONObject(AD_CHOICE)),
                    expireTime = json.optLong(EXPIRE_TIME),
                    baseUrl = json.optString(BASE_URL),
                    videoLoadTimeout = json.optLong(VIDEO_LOAD_TIMEOUT),
                    rewardedInfo = RewardedInfo.createFromJSONObject(json.optJSONObject(REWARDED_INFO)),
                    creativeId = json.optString(CREATIVE_ID),
                    slots = json.optJSONArray(SLOTS).toList { jsonObject ->
                        Ad.JSON_CREATOR.createFromJSONObjectWithParams(jsonObject, linkRef)
                    },
                    omid = OmidVendor.createFromJSONObject(json.optJSONObject(OMID)),
                    placeId = json.optString(PLACE_ID),
                    campaignId = json.optString(CID),
                    adContextInfo = Objects.requireNonNull(
                        json.optString(AD_CONTEXT)
                    ).let { AdContextInfo(it) }.takeIf { !it.isEmpty() },
                    interstitialInfo = InterstitialInfo.createFromJSONObject(json.optJSONObject(INSTL_INFO))
                )
            }.getOrNull()
        }
    }

    // expireTime is given in seconds
    val expireTimeMillis: Long = expireTime * 1000
    /**
     * This is a getter, so it is evaluated on every access. A null, empty or whitespace-only
     * baseUrl, including the "" the parsers produce for a missing key, falls back to
     * ServerConfig.getGfpServerUrl().
     */
    val baseUrlOrDefault: String
        get() = baseUrl?.takeUnless { it.isBlank() } ?: ServerConfig.getGfpServerUrl()

    /**
     * Returning 0 declares that the parcel contains no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Any change to the order or encoding here must be mirrored in CREATOR.createFromParcel, or
     * every field after the change will be read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(adm)
            // Marker 0 means null and nothing follows. Marker 1 is followed by the nested object's
            // own parcel data, which is the form createFromParcel expects.
            if (responseSize == null) {
                writeInt(0)
            } else {
                writeInt(1)
                responseSize.writeToParcel(this, flags)
            }
            // The size comes first so the reader knows how many AdSize entries to read back.
            writeInt(requestSizes.size)
            requestSizes.forEach { it.writeToParcel(this, flags) }
            // The entry count is written first, then each key followed by its value, in map
            // iteration order.
            writeInt(sdkRequestInfo.size)
            sdkRequestInfo.forEach {
                writeString(it.key)
                writeString(it.value)
            }
            writeLong(timeout)
            writeString(template)
            writeString(bidPrice)
            if (nativeData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                nativeData.writeToParcel(this, flags)
            }
            if (adStyle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                adStyle.writeToParcel(this, flags)
            }
            if (adChoice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                adChoice.writeToParcel(this, flags)
            }
            // The stored value is seconds. expireTimeMillis is recomputed when the object is
            // rebuilt, for example 300 becomes 300000.
            writeLong(expireTime)
            // baseUrl is nullable, and writeString accepts null. createFromParcel reads it back
            // without !!, and placeId and campaignId below are handled the same way.
            writeString(baseUrl)
            writeLong(videoLoadTimeout)
            if (rewardedInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                rewardedInfo.writeToParcel(this, flags)
            }
            writeString(creativeId)
            // Slots are written as a count followed by each Ad's own parcel data, with no null
            // marker.
            writeInt(slots.size)
            slots.forEach { it.writeToParcel(this, flags) }
            if (omid == null) {
                writeInt(0)
            } else {
                writeInt(1)
                omid.writeToParcel(this, flags)
            }
            writeString(placeId)
            writeString(campaignId)
            if (adContextInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                adContextInfo.writeToParcel(this, flags)
            }
            if (interstitialInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                interstitialInfo.writeToParcel(this, flags)
            }
        }
    }

    /**
     * In org.json, put with a null value removes the key. Absent nested objects and a null
     * baseUrl, placeId or campaignId are therefore left out of the output rather than written as
     * JSON null, and the parsers read them back as null through optJSONObject.
     */
    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put(ADM, adm)
            put(RESPONSE_SIZE, responseSize?.toJson())
            // Lists are always written, even when empty, as arrays of each element's own JSON.
            put(REQUEST_SIZES, JSONArray(requestSizes.map { it.toJson() }))
            // sdkRequestInfo becomes a flat JSON object of string pairs, in map iteration order.
            put(SDK_REQUEST_INFO, JSONObject().apply {
                sdkRequestInfo.forEach {
                    put(it.key, it.value)
                }
            })
            put(TIMEOUT, timeout)
            put(TEMPLATE, template)
            put(BID_PRICE, bidPrice)
            put(NATIVE_DATA, nativeData?.toJson())
            put(AD_STYLE, adStyle?.toJson())
            put(AD_CHOICE, adChoice?.toJson())
            // Written in seconds under "exp", the same unit the parsers read into expireTime.
            put(EXPIRE_TIME, expireTime)
            put(BASE_URL, baseUrl)
            put(VIDEO_LOAD_TIMEOUT, videoLoadTimeout)
            put(REWARDED_INFO, rewardedInfo?.toJSONObject())
            put(CREATIVE_ID, creativeId)
            // Each slot serializes itself. When this output is parsed again, the native link
            // reaches the slots from nativeData or from linkRef, not from the slot JSON.
            put(SLOTS, JSONArray(slots.map { it.toJson() }))
            put(OMID, omid?.toJson())
            put(PLACE_ID, placeId)
            put(CID, campaignId)
            put(AD_CONTEXT, adContextInfo?.toJsonObject())
            put(INSTL_INFO, interstitialInfo?.toJson())
        }
    }
}

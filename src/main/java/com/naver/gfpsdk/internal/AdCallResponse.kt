/*
 * Holds a parsed ad-call response and converts it to and from both a JSONObject and an Android
 * Parcel. JSON parsing goes through the companion's createFromJSONObject, which passes nested
 * objects to the Head, EventTracking, Config and Ad parsers and returns null instead of throwing
 * if any step fails; toJson writes the same keys back out. writeToParcel and ParcelCreator must
 * handle the fields in the same order, with a presence int before each nullable nested object and
 * before the cache time.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray
import org.json.JSONObject
import unnamed.JsonObjectCreator

data class AdCallResponse internal constructor(
    val requestId: String,
    val head: Head?,
    val eventTracking: EventTracking?,
    val adUnit: String,
    val ads: List<Ad>,
    val randomNumber: Int,
    val adDuplicationKeys: List<String?>,
    val advertiserDomains: List<String?>,
    val videoSkipMin: Int,
    val videoSkipAfter: Int,
    val config: Config?,
    val cachedTimeMillis: Long? = null
) : Parcelable {

    /**
     * The companion also acts as the JsonObjectCreator for this type, so callers can use either
     * fromJson or createFromJSONObject.
     */
    companion object : JsonObjectCreator<AdCallResponse> {

        /**
         * createFromJSONObject and toJson both use these keys, so a value written by toJson is
         * read back under the same name.
         */
        const val REQUEST_ID_KEY = "requestId"
        const val HEAD_KEY = "head"
        const val EVENT_TRACKING_KEY = "eventTracking"
        const val AD_UNIT_KEY = "adUnit"
        const val ADS_KEY = "ads"
        const val RANDOM_NUMBER_KEY = "randomNumber"
        const val AD_DUPLICATION_KEYS_KEY = "adDuplicationKeys"
        const val ADVERTISER_DOMAINS_KEY = "advertiserDomains"
        const val VIDEO_SKIP_MIN_KEY = "videoSkipMin"
        const val VIDEO_SKIP_AFTER_KEY = "videoSkipAfter"
        const val CONFIG_KEY = "config"
        const val CACHED_TIME_MILLIS_KEY = "cachedTimeMillis"

        @JvmField
        val CREATOR: Parcelable.Creator<AdCallResponse> = ParcelCreator()

        @JvmStatic
        fun fromJson(json: JSONObject?) = createFromJSONObject(json)

        override fun createFromJSONObject(json: JSONObject?): AdCallResponse? = json?.let {
            // Any exception thrown while building the object, including one from a nested parser,
            // is caught and turned into a null result.
            runCatching {
                AdCallResponse(
                    requestId = it.optString(REQUEST_ID_KEY),
                    head = Head.createFromJSONObject(it.optJSONObject(HEAD_KEY)),
                    eventTracking = EventTracking.createFromJSONObject(
                        it.optJSONObject(EVENT_TRACKING_KEY)
                    ),
                    adUnit = it.optString(AD_UNIT_KEY),
                    ads = it.optJSONArray(ADS_KEY).toList(JsonToAdFunction()),
                    randomNumber = it.optInt(RANDOM_NUMBER_KEY),
                    adDuplicationKeys = it.optJSONArray(AD_DUPLICATION_KEYS_KEY).toStringList(),
                    advertiserDomains = it.optJSONArray(ADVERTISER_DOMAINS_KEY).toStringList(),
                    videoSkipMin = it.optInt(VIDEO_SKIP_MIN_KEY),
                    videoSkipAfter = it.optInt(VIDEO_SKIP_AFTER_KEY),
                    config = Config.createFromJSONObject(it.optJSONObject(CONFIG_KEY)),
                    // a missing or zero value means no cache time
                    cachedTimeMillis = it.optLong(CACHED_TIME_MILLIS_KEY).takeIf { it != 0L }
                )
            }.getOrNull()
        }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    fun toJson(): JSONObject = JSONObject().apply {
        put(REQUEST_ID_KEY, requestId)
        put(HEAD_KEY, head?.toJson())
        put(EVENT_TRACKING_KEY, eventTracking?.toJson())
        put(AD_UNIT_KEY, adUnit)
        put(ADS_KEY, JSONArray(ads.map { it.toJson() }))
        put(RANDOM_NUMBER_KEY, randomNumber)
        put(AD_DUPLICATION_KEYS_KEY, JSONArray(adDuplicationKeys))
        put(ADVERTISER_DOMAINS_KEY, JSONArray(advertiserDomains))
        put(VIDEO_SKIP_MIN_KEY, videoSkipMin)
        put(VIDEO_SKIP_AFTER_KEY, videoSkipAfter)
        put(CONFIG_KEY, config?.toJSON())
        // The key is left out when there is no cache time, and parsing then maps optLong's default
        // of 0 back to null; an explicit 0 written here also comes back as null.
        cachedTimeMillis?.let {
            put(CACHED_TIME_MILLIS_KEY, it)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A Parcel is read by position, so inserting or reordering a single write here shifts
            // every later read in createFromParcel.
            writeString(requestId)
            // nullable values are preceded by a 0/1 presence flag
            if (head == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested object writes only its own fields, and the 0/1 flag written above
                // tells the reader whether to return null or call Head.CREATOR.
                head.writeToParcel(this, flags)
            }
            if (eventTracking == null) {
                writeInt(0)
            } else {
                writeInt(1)
                eventTracking.writeToParcel(this, flags)
            }
            writeString(adUnit)
            // The count comes before the entries so the reader can build a list of exactly that
            // many ads.
            writeInt(ads.size)
            ads.forEach { it.writeToParcel(this, flags) }
            writeInt(randomNumber)
            writeStringList(adDuplicationKeys)
            writeStringList(advertiserDomains)
            writeInt(videoSkipMin)
            writeInt(videoSkipAfter)
            if (config == null) {
                writeInt(0)
            } else {
                writeInt(1)
                config.writeToParcel(this, flags)
            }
            // For example, a cache time of 1500 writes 1 and then 1500, while null writes only 0,
            // so the reader must check the flag before reading a long.
            cachedTimeMillis?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
        }
    }

    private class ParcelCreator : Parcelable.Creator<AdCallResponse> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            AdCallResponse(
                requestId = readString()!!,
                head = if (readInt() == 0) null else Head.CREATOR.createFromParcel(this),
                eventTracking = if (readInt() == 0) null else EventTracking.CREATOR.createFromParcel(this),
                adUnit = readString()!!,
                ads = List(readInt()) { Ad.CREATOR.createFromParcel(this) },
                randomNumber = readInt(),
                adDuplicationKeys = createStringArrayList()!!,
                advertiserDomains = createStringArrayList()!!,
                videoSkipMin = readInt(),
                videoSkipAfter = readInt(),
                config = if (readInt() == 0) null else Config.CREATOR.createFromParcel(this),
                cachedTimeMillis = if (readInt() != 0) {
                    readLong()
                } else {
                    null
                }
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<AdCallResponse?> = arrayOfNulls(size)
    }
}

/*
 * Holds the result of SDK initialization and converts it between the constructor form, a JSON
 * object and an Android Parcel. toJsonString walks the tree through the per-type *ToJson helpers,
 * and each companion's createFromJSONObject rebuilds its part, returning null if building throws.
 * Each nested type writes its own fields to a Parcel; nullable children get a 0/1 flag first and
 * lists get their size first, so every CREATOR must read in exactly the order its writeToParcel
 * writes. The cached flag lives only in memory and belongs to neither the JSON nor the Parcel
 * form.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import com.naver.gfpsdk.mediation.ProviderType
import org.json.JSONArray
import org.json.JSONObject
import unnamed.JsonObjectCreator

/**
 * Fields missing from JSON come back as defaults rather than null: uid, nac and
 * lastLaunchedAppVersion become empty strings and lastTimestamp becomes 0. Empty publisher and
 * service codes come back as null instead.
 */
data class InitializationResponse(
    val uid: String?,
    val providers: List<Provider>,
    val logConfig: LogConfig?,
    val error: Error?,
    val lastTimestamp: Long,
    val invalidRenderTypes: List<String> = emptyList(),
    val nac: String,
    val lastLaunchedAppVersion: String? = null,
    val extra: Extra? = null,
    val lastLaunchedPublisherCd: String? = null,
    val lastLaunchedServiceCd: String? = null,
) : Parcelable {
    /**
     * Not a constructor parameter, so data class equals, hashCode and copy ignore it, and
     * writeToParcel leaves it out; a copied or unparcelled instance starts as false.
     */
    @Transient
    private var cached: Boolean = false

    // Provider types of the render types reported as invalid
    val providerTypes
        get() = invalidRenderTypes.mapNotNull { type ->
            ProviderType.fromRenderType(type)
        }

    /**
     * Read-only view of cached; setCached is its only writer.
     */
    val isCached: Boolean
        get() = cached

    fun setCached(cached: Boolean) {
        this.cached = cached
    }

    /**
     * Builds the JSON form that createFromJSONObject reads back. Null or empty optional parts are
     * left out, so the round trip is not exact: a null uid reads back as an empty string. The
     * sdkInitLastUpdateMillis, invalidRenderTypes and nac keys are written every time.
     */
    fun toJsonString(): String {
        return JSONObject().also { obj ->
            uid?.takeIf { it.isNotEmpty() }?.let {
                obj.put(uidKey, it)
            }
            // An empty provider list leaves the key out rather than writing [].
            if (providers.isNotEmpty()) {
                obj.put(providersKey, providersToJson(providers))
            }
            logConfig?.let {
                obj.put(logConfigKey, logConfigToJson(it))
            }
            error?.let {
                obj.put(errorKey, errorToJson(it))
            }
            // lastTimestamp is stored under the sdkInitLastUpdateMillis key, the same key the
            // reader uses with a default of 0.
            obj.put(sdkInitLastUpdateMillisKey, lastTimestamp)
            // Written even when the list is empty, giving [] rather than a missing key.
            obj.put(invalidRenderTypesKey, JSONArray(invalidRenderTypes))
            obj.put(nacKey, nac)
            extra?.let {
                obj.put(extraKey, extraToJson(it))
            }
            // Written even when empty, unlike the two codes below.
            lastLaunchedAppVersion?.let {
                obj.put(lastLaunchedAppVersionKey, it)
            }
            // Empty codes are skipped; the reader also maps an empty string to null, so both
            // directions agree.
            lastLaunchedPublisherCd?.takeIf { it.isNotEmpty() }?.let {
                obj.put(lastLaunchedPublisherCdKey, it)
            }
            lastLaunchedServiceCd?.takeIf { it.isNotEmpty() }?.let {
                obj.put(lastLaunchedServiceCdKey, it)
            }
        }.toString()
    }

    /**
     * Uses only its argument, not instance state; the array keeps the list's order.
     */
    fun providersToJson(
        providers: List<Provider>,
    ): JSONArray {
        return JSONArray().apply {
            providers.forEach {
                put(providerToJson(it))
            }
        }
    }

    /**
     * additionalInfo is added only when its JSON has at least one key. An AdditionalInfo whose
     * three lists are all empty is dropped, and reading it back gives a Provider with null
     * additionalInfo.
     */
    fun providerToJson(
        provider: Provider,
    ): JSONObject {
        return JSONObject().apply {
            put(Provider.typeKey, provider.type)
            put(Provider.initPlaceIdKey, provider.initPlaceId)
            provider.additionalInfo?.let {
                additionalInfoToJson(it)?.takeIf { obj ->
                    obj.length() > 0
                }?.let { obj ->
                    put(Provider.additionalInfoKey, obj)
                }
            }
        }
    }

    /**
     * Placements keep list order; an empty list still writes an empty placements array.
     */
    fun adUnitToJson(
        adUnit: AdUnit,
    ): JSONObject {
        return JSONObject().apply {
            put(AdUnit.adUnitIdKey, adUnit.adUnitId)
            put(AdUnit.placementsKey, JSONArray().apply {
                adUnit.placements.forEach {
                    put(placementToJson(it))
                }
            })
        }
    }

    fun placementToJson(
        placement: Placement,
    ): JSONObject {
        return JSONObject().apply {
            put(Placement.widthKey, placement.width)
            put(Placement.heightKey, placement.height)
            put(Placement.placeIdKey, placement.placeId)
        }
    }

    fun logConfigToJson(
        logConfig: LogConfig,
    ): JSONObject {
        return JSONObject().apply {
            put(LogConfig.crashReportEnabledKey, logConfig.crashReportEnable)
        }
    }

    fun errorToJson(
        error: Error,
    ): JSONObject {
        return JSONObject().apply {
            put(Error.codeKey, error.code)
            put(Error.messageKey, error.message)
        }
    }

    /**
     * A null location yields {} rather than leaving extra out; parsing {} gives Extra(location =
     * null), so the value survives the round trip.
     */
    fun extraToJson(
        extra: Extra,
    ): JSONObject {
        return JSONObject().apply {
            extra.location?.let { location ->
                put(Extra.locationKey, locationToJson(location))
            }
        }
    }

    fun locationToJson(
        location: Extra.Location,
    ): JSONObject {
        return JSONObject().apply {
            // A null keyInfo leaves ki out, producing {}; the reader turns a missing or empty ki
            // back into null.
            location.keyInfo?.let {
                put(Extra.kiKey, it)
            }
        }
    }

    /**
     * Each list is added only when non-empty, so the result can be an empty object, which
     * providerToJson then discards.
     */
    fun additionalInfoToJson(
        additionalInfo: AdditionalInfo,
    ): JSONObject {
        return JSONObject().apply {
            if (additionalInfo.productTypes.isNotEmpty()) {
                put(AdditionalInfo.productTypesKey, JSONArray(additionalInfo.productTypes))
            }
            if (additionalInfo.appSignatureId.isNotEmpty()) {
                put(AdditionalInfo.appSignatureIdKey, JSONArray(additionalInfo.appSignatureId))
            }
            if (additionalInfo.adUnits.isNotEmpty()) {
                put(AdditionalInfo.adUnitsKey, JSONArray().apply {
                    additionalInfo.adUnits.forEach {
                        put(adUnitToJson(it))
                    }
                })
            }
        }
    }

    data class Provider(
        val type: String,
        val initPlaceId: String,
        val additionalInfo: AdditionalInfo?,
    ) : Parcelable {
        /**
         * providerType and typeInfo are both derived from type on every access and are not stored.
         */
        val providerType
            get() = ProviderType.fromRenderType(type)
        val typeInfo
            get() = AdNetwork.fromValueIgnoreCase(type)

        /**
         * Writes type, initPlaceId, then a presence flag; when the flag is 1, the AdditionalInfo
         * fields follow. createFromParcel reads the same sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeString(initPlaceId)
            if (additionalInfo == null) {
                parcel.writeInt(0)
                return
            }
            parcel.writeInt(1)
            additionalInfo.writeToParcel(parcel, flags)
        }

        override fun describeContents() = 0

        companion object : JsonObjectCreator<Provider> {
            @JvmField
            val CREATOR: Parcelable.Creator<Provider> = object : Parcelable.Creator<Provider> {
                override fun createFromParcel(parcel: Parcel): Provider {
                    // The non-null assertions rely on writeToParcel having stored non-null strings
                    // for type and initPlaceId.
                    return Provider(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else AdditionalInfo.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Provider?> {
                    return arrayOfNulls(size)
                }
            }

            const val typeKey = "type"
            const val initPlaceIdKey = "initPlaceId"
            const val additionalInfoKey = "additionalInfo"

            @JvmStatic
            fun fromJson(json: JSONObject) = createFromJSONObject(json)

            /**
             * Missing type or initPlaceId become empty strings through optString; an exception
             * while building makes the result null.
             */
            override fun createFromJSONObject(json: JSONObject?): Provider? {
                json ?: return null
                return runCatching {
                    Provider(
                        type = json.optString(typeKey),
                        initPlaceId = json.optString(initPlaceIdKey),
                        additionalInfo = json.optJSONObject(additionalInfoKey)?.let {
                            AdditionalInfo.createFromJSONObject(it)
                        }
                    )
                }.getOrNull()
            }
        }
    }

    data class AdUnit(
        val adUnitId: String,
        val placements: List<Placement>,
    ) : Parcelable {
        /**
         * Writes adUnitId, then the placement count, then each placement's fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(adUnitId)
            // Count followed by each placement's own parcel data
            parcel.writeInt(placements.size)
            placements.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents() = 0

        companion object : JsonObjectCreator<AdUnit> {
            @JvmField
            val CREATOR: Parcelable.Creator<AdUnit> = object : Parcelable.Creator<AdUnit> {
                // The count is read first and then that many placements; a count that does not
                // match the written data would shift every later read from the same parcel.
                override fun createFromParcel(parcel: Parcel): AdUnit {
                    val adUnitId = parcel.readString()
                    val placementCount = parcel.readInt()
                    val placements = ArrayList<Placement>(placementCount)
                    repeat(placementCount) {
                        placements.add(Placement.CREATOR.createFromParcel(parcel))
                    }
                    return AdUnit(adUnitId!!, placements)
                }

                override fun newArray(size: Int): Array<AdUnit?> {
                    return arrayOfNulls(size)
                }
            }

            const val adUnitIdKey = "adUnitId"
            const val placementsKey = "placements"

            @JvmStatic
            fun fromJson(json: JSONObject) = createFromJSONObject(json)

            /**
             * Each entry of the placements array goes to Placement.createFromJSONObject through
             * toList.
             */
            override fun createFromJSONObject(json: JSONObject?): AdUnit? {
                json ?: return null
                return runCatching {
                    AdUnit(
                        adUnitId = json.optString(adUnitIdKey),
                        placements = json.optJSONArray(placementsKey)
                            .toList { Placement.createFromJSONObject(it) }
                    )
                }.getOrNull()
            }
        }
    }

    /**
     * width and height come from optInt, so they are 0 when absent from JSON.
     */
    data class Placement(
        val width: Int,
        val height: Int,
        val placeId: String,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(width)
            parcel.writeInt(height)
            parcel.writeString(placeId)
        }

        override fun describeContents() = 0

        companion object : JsonObjectCreator<Placement> {
            @JvmField
            val CREATOR: Parcelable.Creator<Placement> = object : Parcelable.Creator<Placement> {
                override fun createFromParcel(parcel: Parcel): Placement {
                    // Kotlin evaluates arguments left to right, so the reads follow the write
                    // order width, height, placeId.
                    return Placement(parcel.readInt(), parcel.readInt(), parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Placement?> {
                    return arrayOfNulls(size)
                }
            }

            const val widthKey = "width"
            const val heightKey = "height"
            const val placeIdKey = "placeId"

            @JvmStatic
            fun fromJson(json: JSONObject) = createFromJSONObject(json)

            override fun createFromJSONObject(json: JSONObject?): Placement? {
                json ?: return null
                return runCatching {
                    Placement(
                        width = json.optInt(widthKey),
                        height = json.optInt(heightKey),
                        placeId = json.optString(placeIdKey)
                    )
                }.getOrNull()
            }
        }
    }

    data class Extra(
        val location: Location?,
    ) : Parcelable {
        /**
         * A 0 flag alone means no location; a 1 flag is followed by the Location fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (location == null) {
                parcel.writeInt(0)
                return
            }
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }

        override fun describeContents() = 0

        companion object : JsonObjectCreator<Extra> {
            @JvmField
            val CREATOR: Parcelable.Creator<Extra> = object : Parcelable.Creator<Extra> {
                override fun createFromParcel(parcel: Parcel): Extra {
                    return Extra(
                        if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Extra?> {
                    return arrayOfNulls(size)
                }
            }

            const val locationKey = "location"
            const val kiKey = "ki"

            @JvmStatic
            fun fromJson(json: JSONObject) = createFromJSONObject(json)

            /**
             * A missing location key passes null to Location.createFromJSONObject, which returns
             * null, so Extra is still built with location = null.
             */
            override fun createFromJSONObject(json: JSONObject?): Extra? {
                json ?: return null
                return runCatching {
                    Extra(
                        location = Location.createFromJSONObject(json.optJSONObject(locationKey))
                    )
                }.getOrNull()
            }
        }

        data class Location(
            val keyInfo: String?,
        ) : Parcelable {
            /**
             * writeString accepts null, and readString returns that null, so no presence flag is
             * needed here.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(keyInfo)
            }

            override fun describeContents() = 0

            companion object : JsonObjectCreator<Location> {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Location> {
                    override fun createFromParcel(parcel: Parcel): Location {
                        return Location(parcel.readString())
                    }

                    override fun newArray(size: Int): Array<Location?> {
                        return arrayOfNulls(size)
                    }
                }

                @JvmStatic
                fun fromJson(json: JSONObject) = createFromJSONObject(json)

                override fun createFromJSONObject(json: JSONObject?): Location? {
                    json ?: return null
                    // An empty or missing ki becomes null, matching locationToJson, which omits a
                    // null keyInfo.
                    return runCatching {
                        Location(
                            keyInfo = json.optString(kiKey).takeIf { it.isNotEmpty() }
                        )
                    }.getOrNull()
                }
            }
        }
    }

    data class AdditionalInfo(
        val productTypes: List<String>,
        val appSignatureId: List<String>,
        val adUnits: List<AdUnit>,
    ) : Parcelable {
        /**
         * Both string lists go through writeStringList and come back via createStringArrayList,
         * then the ad unit count and each AdUnit's fields follow.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(productTypes)
            parcel.writeStringList(appSignatureId)
            parcel.writeInt(adUnits.size)
            adUnits.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents() = 0

        companion object : JsonObjectCreator<AdditionalInfo> {
            @JvmField
            val CREATOR: Parcelable.Creator<AdditionalInfo> = object : Parcelable.Creator<AdditionalInfo> {
                // The reads must match writeToParcel: two string lists, a count, then that many ad
                // units.
                override fun createFromParcel(parcel: Parcel): AdditionalInfo {
                    val productTypes = parcel.createStringArrayList()
                    val appSignatureId = parcel.createStringArrayList()
                    val adUnitCount = parcel.readInt()
                    val adUnits = ArrayList<AdUnit>(adUnitCount)
                    repeat(adUnitCount) {
                        adUnits.add(AdUnit.CREATOR.createFromParcel(parcel))
                    }
                    return AdditionalInfo(productTypes!!, appSignatureId!!, adUnits)
                }

                override fun newArray(size: Int): Array<AdditionalInfo?> {
                    return arrayOfNulls(size)
                }
            }

            const val productTypesKey = "productTypes"
            const val appSignatureIdKey = "appSignatureId"
            const val adUnitsKey = "adUnits"

            @JvmStatic
            fun fromJson(json: JSONObject) = createFromJSONObject(json)

            /**
             * Each list is read by key; productTypes and appSignatureId go through toStringList
             * and adUnits through AdUnit.createFromJSONObject.
             */
            override fun createFromJSONObject(json: JSONObject?): AdditionalInfo? {
                json ?: return null
                return runCatching {
                    AdditionalInfo(
                        productTypes = json.optJSONArray(productTypesKey).toStringList(),
                        appSignatureId = json.optJSONArray(appSignatureIdKey).toStringList(),
                        adUnits = json.optJSONArray(adUnitsKey)
                            .toList { AdUnit.createFromJSONObject(it) }
                    )
                }.getOrNull()
            }
        }
    }

    data class LogConfig(
        val crashReportEnable: Boolean,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Stored as 1 or 0; the reader treats any nonzero value as true.
            parcel.writeInt(if (crashReportEnable) 1 else 0)
        }

        override fun describeContents() = 0

        companion object : JsonObjectCreator<LogConfig> {
            @JvmField
            val CREATOR: Parcelable.Creator<LogConfig> = object : Parcelable.Creator<LogConfig> {
                override fun createFromParcel(parcel: Parcel): LogConfig {
                    return LogConfig(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<LogConfig?> {
                    return arrayOfNulls(size)
                }
            }

            const val crashReportEnabledKey = "crashReportEnable"

            @JvmStatic
            fun fromJson(json: JSONObject) = createFromJSONObject(json)

            override fun createFromJSONObject(json: JSONObject?): LogConfig? {
                json ?: return null
                // optBoolean gives false when the key is missing.
                return runCatching {
                    LogConfig(
                        crashReportEnable = json.optBoolean(crashReportEnabledKey)
                    )
                }.getOrNull()
            }
        }
    }

    /**
     * Inside InitializationResponse the name Error refers to this nested class, not kotlin.Error.
     */
    data class Error(
        val code: Int,
        val message: String,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(code)
            parcel.writeString(message)
        }

        override fun describeContents() = 0

        companion object : JsonObjectCreator<Error> {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel): Error {
                    return Error(
                        parcel.readInt(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Error?> {
                    return arrayOfNulls(size)
                }
            }

            const val codeKey = "code"
            const val messageKey = "message"

            @JvmStatic
            fun fromJson(json: JSONObject) = createFromJSONObject(json)

            override fun createFromJSONObject(json: JSONObject?): Error? {
                json ?: return null
                // A missing code becomes 0 and a missing message an empty string.
                return runCatching {
                    Error(
                        code = json.optInt(codeKey),
                        message = json.optString(messageKey),
                    )
                }.getOrNull()
            }
        }
    }

    override fun describeContents() = 0

    /**
     * The order here is the Parcel format; createFromParcel below reads the same sequence, so
     * adding or moving a field must change both. Nullable children get a 0/1 flag before their
     * data, while nullable strings go straight to writeString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        // Count followed by each provider's own parcel data
        parcel.writeInt(providers.size)
        providers.forEach { it.writeToParcel(parcel, flags) }
        // Flag 0 means absent; flag 1 is followed by the child's own fields.
        if (logConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            logConfig.writeToParcel(parcel, flags)
        }
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        }
        parcel.writeLong(lastTimestamp)
        // The list is non-null, so createStringArrayList returns a list for the non-null assertion
        // in the reader.
        parcel.writeStringList(invalidRenderTypes)
        parcel.writeString(nac)
        parcel.writeString(lastLaunchedAppVersion)
        if (extra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extra.writeToParcel(parcel, flags)
        }
        parcel.writeString(lastLaunchedPublisherCd)
        parcel.writeString(lastLaunchedServiceCd)
    }

    companion object : JsonObjectCreator<InitializationResponse> {
        @JvmField
        val CREATOR: Parcelable.Creator<InitializationResponse> =
            object : Parcelable.Creator<InitializationResponse> {
                // Reads fields in the order writeToParcel writes them; the new instance has cached
                // = false.
                override fun createFromParcel(parcel: Parcel): InitializationResponse {
                    val uid = parcel.readString()
                    val providerCount = parcel.readInt()
                    val providers = ArrayList<Provider>(providerCount)
                    repeat(providerCount) {
                        providers.add(Provider.CREATOR.createFromParcel(parcel))
                    }
                    val logConfig =
                        if (parcel.readInt() == 0) null else LogConfig.CREATOR.createFromParcel(parcel)
                    val error = if (parcel.readInt() == 0) null else Error.CREATOR.createFromParcel(parcel)
                    val lastTimestamp = parcel.readLong()
                    val invalidRenderTypes = parcel.createStringArrayList()
                    val nac = parcel.readString()
                    val lastLaunchedAppVersion = parcel.readString()
                    // Tested with != 0 where the others test == 0; both treat a flag of 1 as
                    // present.
                    val extra = if (parcel.readInt() != 0) Extra.CREATOR.createFromParcel(parcel) else null
                    val lastLaunchedPublisherCd = parcel.readString()
                    val lastLaunchedServiceCd = parcel.readString()
                    return InitializationResponse(
                        uid,
                        providers,
                        logConfig,
                        error,
                        lastTimestamp,
                        invalidRenderTypes!!,
                        nac!!,
                        lastLaunchedAppVersion,
                        extra,
                        lastLaunchedPublisherCd,
                        lastLaunchedServiceCd
                    )
                }

                override fun newArray(size: Int): Array<InitializationResponse?> {
                    return arrayOfNulls(size)
                }
            }

        const val uidKey = "uid"
        const val providersKey = "providers"
        const val logConfigKey = "logConfig"
        const val errorKey = "error"
        const val sdkInitLastUpdateMillisKey = "sdkInitLastUpdateMillis"
        const val invalidRenderTypesKey = "invalidRenderTypes"
        const val nacKey = "nac"
        const val lastLaunchedAppVersionKey = "lastLaunchedAppVersion"
        const val extraKey = "extra"
        const val lastLaunchedPublisherCdKey = "lastLaunchedPublisherCd"
        const val lastLaunchedServiceCdKey = "lastLaunchedServiceCd"

        /**
         * Text of a JSON object with no keys.
         */
        const val emptyJson = "{}"

        /**
         * Entry point for a non-null object; returns null when building throws.
         */
        @JvmStatic
        fun fromJson(json: JSONObject): InitializationResponse? {
            return createFromJSONObject(json)
        }

        /**
         * Nested parts go through their own creators, which return null for a missing object or on
         * their own failure, so only an exception outside them makes the whole response null. For
         * example, with no sdkInitLastUpdateMillis key, lastTimestamp becomes 0.
         */
        override fun createFromJSONObject(json: JSONObject?): InitializationResponse? {
            json ?: return null
            return runCatching {
                InitializationResponse(
                    uid = json.optString(uidKey),
                    providers = json.optJSONArray(providersKey).toList {
                        Provider.createFromJSONObject(it)
                    },
                    logConfig = LogConfig.createFromJSONObject(json.optJSONObject(logConfigKey)),
                    error = Error.createFromJSONObject(json.optJSONObject(errorKey)),
                    lastTimestamp = json.optLong(sdkInitLastUpdateMillisKey, 0),
                    invalidRenderTypes = json.optJSONArray(invalidRenderTypesKey).toStringList(),
                    nac = json.optString(nacKey),
                    extra = Extra.createFromJSONObject(json.optJSONObject(extraKey)),
                    lastLaunchedAppVersion = json.optString(lastLaunchedAppVersionKey),
                    lastLaunchedPublisherCd = json.optString(lastLaunchedPublisherCdKey).takeIf { it.isNotEmpty() },
                    lastLaunchedServiceCd = json.optString(lastLaunchedServiceCdKey).takeIf { it.isNotEmpty() },
                )
            }.getOrNull()
        }
    }
}

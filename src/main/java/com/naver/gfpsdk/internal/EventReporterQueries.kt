/*
 * Holds optional parameters for an event report, usually filled through Builder. toQueryMap turns
 * them into a flat map under short keys. Unset fields, negative response times and a NOT_PREMIUM
 * resolve result are left out of that map. For parceling, each nullable field except bannerAdSize
 * is written as an int presence flag followed by its value. CREATOR must read the fields back in
 * exactly that sequence.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import com.naver.gfpsdk.EventTrackingStatType
import com.naver.gfpsdk.GfpBannerAdSize
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.mediation.NativeAdResolveResult

internal data class EventReporterQueries(
    val creativeType: CreativeType? = null,
    val bannerAdSize: GfpBannerAdSize? = null,
    val error: GfpError? = null,
    val eventTrackingStatType: EventTrackingStatType? = null,
    val responseTimeMillis: Long? = null,
    val adCallResTimeMillis: Long? = null,
    val nativeAdResolveResult: NativeAdResolveResult? = null,
    val elapsedTimeMillis: Long? = null,
    val bounceBackTimeMillis: Long? = null,
    val elapsedTimeMillisFromCaching: Long? = null,
) : Parcelable {

    /**
     * Builds a new map on each call with only the keys whose values are present. Most values are
     * stored as their own objects, but the error is split into four keys and the resolve result
     * contributes its value property.
     */
    fun toQueryMap(): Map<String, Any> {
        val queryMap = mutableMapOf<String, Any>()

        creativeType?.let {
            queryMap[KEY_CREATIVE_TYPE] = it
        }

        bannerAdSize?.let {
            queryMap[KEY_SIZE] = it
        }

        eventTrackingStatType?.let {
            queryMap[KEY_STAT_TYPE] = it
        }

        // This runs after the eventTrackingStatType step, so when both are set, the error's stat
        // replaces the value under KEY_STAT_TYPE.
        error?.let { error ->
            queryMap[KEY_STAT_TYPE] = error.stat
            queryMap[KEY_ERROR_CODE] = error.errorCode
            queryMap[KEY_ERROR_SUB_CODE] = error.errorSubCode
            queryMap[KEY_ERROR_MESSAGE] = error.errorMessage
        }

        // Negative times are dropped rather than reported: -1 gives no rt key, while 0 is kept.
        responseTimeMillis
            ?.takeIf { it >= 0 }
            ?.let {
                queryMap[KEY_RESPONSE_TIME] = it
            }

        adCallResTimeMillis
            ?.takeIf { it >= 0 }
            ?.let {
                queryMap[KEY_AD_CALL_RESPONSE_TIME] = it
            }

        // NOT_PREMIUM is left out entirely, so the prm key appears only for other resolve results.
        nativeAdResolveResult
            ?.takeIf { it != NativeAdResolveResult.NOT_PREMIUM }
            ?.let {
                queryMap[KEY_PREMIUM] = it.value
            }

        // Unlike the two response times, these elapsed values are written even when negative.
        elapsedTimeMillis?.let {
            queryMap[KEY_ELAPSED_TIME] = it
        }

        bounceBackTimeMillis?.let {
            queryMap[KEY_BOUNCE_BACK_TIME] = it
        }

        elapsedTimeMillisFromCaching?.let {
            queryMap[KEY_ELAPSED_TIME_FROM_CACHING] = it
        }

        return queryMap
    }

    /**
     * Mutable collector whose setters return the builder for chaining. Fields that are never set
     * stay null, so toQueryMap skips them. Setters that take non-null arguments cannot reset a
     * field back to null once it is set.
     */
    class Builder {
        private var creativeType: CreativeType? = null
        private var bannerAdSize: GfpBannerAdSize? = null
        private var error: GfpError? = null
        private var eventTrackingStatType: EventTrackingStatType? = null
        private var responseTimeMillis: Long? = null
        private var adCallResTimeMillis: Long? = null
        private var nativeAdResolveResult: NativeAdResolveResult? = null
        private var elapsedTimeMillis: Long? = null
        private var bounceBackTimeMillis: Long? = null
        private var elapsedTimeMillisFromCaching: Long? = null

        fun setCreativeType(creativeType: CreativeType) = apply { this.creativeType = creativeType }
        fun setBannerAdSize(bannerAdSize: GfpBannerAdSize?) = apply { this.bannerAdSize = bannerAdSize }
        fun setError(error: GfpError) = apply { this.error = error }
        fun setEventTrackingStatType(eventTrackingStatType: EventTrackingStatType) =
            apply { this.eventTrackingStatType = eventTrackingStatType }

        fun setResponseTimeMillis(responseTimeMillis: Long) = apply { this.responseTimeMillis = responseTimeMillis }
        fun setAdCallResTimeMillis(adCallResTimeMillis: Long) = apply { this.adCallResTimeMillis = adCallResTimeMillis }
        fun setNativeAdResolveResult(nativeAdResolveResult: NativeAdResolveResult?) =
            apply { this.nativeAdResolveResult = nativeAdResolveResult }

        fun setElapsedTimeMillis(elapsedTimeMillis: Long) = apply { this.elapsedTimeMillis = elapsedTimeMillis }
        fun setBounceBackTimeMillis(bounceBackTimeMillis: Long) = apply { this.bounceBackTimeMillis = bounceBackTimeMillis }
        fun setElapsedTimeMillisFromCaching(elapsedTimeMillisFromCaching: Long?) =
            apply { this.elapsedTimeMillisFromCaching = elapsedTimeMillisFromCaching }

        /**
         * Copies the current field values into a new instance; later setter calls on the builder
         * do not change an instance already built.
         */
        fun build(): EventReporterQueries {
            return EventReporterQueries(
                creativeType = creativeType,
                bannerAdSize = bannerAdSize,
                error = error,
                eventTrackingStatType = eventTrackingStatType,
                responseTimeMillis = responseTimeMillis,
                adCallResTimeMillis = adCallResTimeMillis,
                nativeAdResolveResult = nativeAdResolveResult,
                elapsedTimeMillis = elapsedTimeMillis,
                bounceBackTimeMillis = bounceBackTimeMillis,
                elapsedTimeMillisFromCaching = elapsedTimeMillisFromCaching,
            )
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Each nullable value is preceded by an int flag, where 0 means null and 1 means present, and
     * enums are written by name. This sequence must stay in step with createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (creativeType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(creativeType.name)
        }

        // bannerAdSize has no flag; writeSerializable records null itself, and the reader casts
        // back to a nullable type.
        dest.writeSerializable(bannerAdSize)

        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The error writes its own fields inline after the flag and is read back through
            // GfpError.CREATOR.
            error.writeToParcel(dest, flags)
        }

        if (eventTrackingStatType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(eventTrackingStatType.name)
        }

        if (responseTimeMillis == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(responseTimeMillis)
        }

        if (adCallResTimeMillis == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(adCallResTimeMillis)
        }

        if (nativeAdResolveResult == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(nativeAdResolveResult.name)
        }

        if (elapsedTimeMillis == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(elapsedTimeMillis)
        }

        if (bounceBackTimeMillis == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(bounceBackTimeMillis)
        }

        if (elapsedTimeMillisFromCaching == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(elapsedTimeMillisFromCaching)
        }
    }

    companion object {
        /**
         * Short names used as map keys by toQueryMap; renaming any of them changes the keys in
         * every map it returns.
         */
        private const val KEY_CREATIVE_TYPE = "ct"
        private const val KEY_SIZE = "sz"
        private const val KEY_RESPONSE_TIME = "rt"
        private const val KEY_STAT_TYPE = "st"
        private const val KEY_ERROR_CODE = "erc"
        private const val KEY_ERROR_SUB_CODE = "ersc"
        private const val KEY_ERROR_MESSAGE = "erm"
        private const val KEY_AD_CALL_RESPONSE_TIME = "t0"
        private const val KEY_PREMIUM = "prm"
        private const val KEY_ELAPSED_TIME = "t2"
        private const val KEY_BOUNCE_BACK_TIME = "bbt"
        private const val KEY_ELAPSED_TIME_FROM_CACHING = "t3"

        @JvmField
        val CREATOR = object : Parcelable.Creator<EventReporterQueries> {
            // Each readInt consumes a presence flag before the value it guards is read, matching
            // writeToParcel step by step.
            override fun createFromParcel(parcel: Parcel): EventReporterQueries {
                val creativeType = if (parcel.readInt() == 0) null else CreativeType.fromName(parcel.readString())

                val bannerAdSize = parcel.readSerializable() as GfpBannerAdSize?

                val error = if (parcel.readInt() == 0) null else GfpError.CREATOR.createFromParcel(parcel)

                // valueOf throws if the stored name is not a constant of the enum, and the
                // assertion throws if the string is null.
                val eventTrackingStatType = if (parcel.readInt() == 0) null else EventTrackingStatType.valueOf(parcel.readString()!!)

                val responseTimeMillis = if (parcel.readInt() == 0) null else parcel.readLong()

                val adCallResTimeMillis = if (parcel.readInt() == 0) null else parcel.readLong()

                val nativeAdResolveResult = if (parcel.readInt() == 0) null else NativeAdResolveResult.valueOf(parcel.readString()!!)

                val elapsedTimeMillis = if (parcel.readInt() == 0) null else parcel.readLong()

                val bounceBackTimeMillis = if (parcel.readInt() == 0) null else parcel.readLong()

                val elapsedTimeMillisFromCaching = if (parcel.readInt() == 0) null else parcel.readLong()

                return EventReporterQueries(
                    creativeType = creativeType,
                    bannerAdSize = bannerAdSize,
                    error = error,
                    eventTrackingStatType = eventTrackingStatType,
                    responseTimeMillis = responseTimeMillis,
                    adCallResTimeMillis = adCallResTimeMillis,
                    nativeAdResolveResult = nativeAdResolveResult,
                    elapsedTimeMillis = elapsedTimeMillis,
                    bounceBackTimeMillis = bounceBackTimeMillis,
                    elapsedTimeMillisFromCaching = elapsedTimeMillisFromCaching,
                )
            }

            override fun newArray(size: Int): Array<EventReporterQueries?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds a video ad schedule response that is either parsed from JSON or built locally as one
 * pre-roll ad break, and passed between components through a Parcel. Each nested type follows the
 * same pattern: a companion createFromJSONObject that returns null instead of throwing, a
 * writeToParcel, and a Parcelable.Creator that must read fields in exactly the order they are
 * written. A response owns a list of AdBreak objects, and each AdBreak owns a list of AdSource
 * objects, so parceling nests that way too. Head and Error are optional and are written with a
 * presence flag.
 */
package com.naver.gfpsdk

import android.os.Parcel
import android.os.Parcelable
import java.util.Random
import org.json.JSONObject
import unnamed.JsonObjectCreator
import unnamed.SdkLogger

data class VideoScheduleResponse(
    val head: Head?,
    val requestId: String,
    val videoAdScheduleId: String,
    val adBreaks: List<AdBreak>,
    val error: Error?,
    val startOffsetUse: Int,
) : Parcelable {
    companion object : JsonObjectCreator<VideoScheduleResponse> {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoScheduleResponse> = VideoScheduleResponseParcelCreator()
        private const val KEY_HEAD = "head"
        private const val KEY_REQUEST_ID = "requestId"
        private const val KEY_VIDEO_AD_SCHEDULE_ID = "videoAdScheduleId"
        private const val KEY_AD_BREAKS = "adBreaks"
        private const val KEY_ERROR = "error"
        private const val KEY_START_OFFSET_USE = "startOffsetUse"

        private const val ONE_SECOND_MILLIS = 1_000
        const val DEFAULT_AD_SOURCE_DELAY_INTERVAL_MILLIS = 5_000L

        private val RANDOM: Random = Random()

        @JvmStatic
        override fun createFromJSONObject(jsonObject: JSONObject?): VideoScheduleResponse? {
            // A null JSON object gives a null response without attempting to parse.
            jsonObject ?: return null
            // Any Throwable raised while building the response, including one from nested parsing
            // or from the adBreaks list conversion, makes the whole result null. Keys that are
            // absent fall back to org.json defaults: an empty string for strings and 0 for ints.
            return try {
                VideoScheduleResponse(
                    head = Head.createFromJSONObject(jsonObject.optJSONObject(KEY_HEAD)),
                    requestId = jsonObject.optString(KEY_REQUEST_ID),
                    videoAdScheduleId = jsonObject.optString(KEY_VIDEO_AD_SCHEDULE_ID),
                    adBreaks = jsonObject.optJSONArray(KEY_AD_BREAKS).toList { AdBreak.createFromJSONObject(it) },
                    error = Error.createFromJSONObject(jsonObject.optJSONObject(KEY_ERROR)),
                    startOffsetUse = jsonObject.optInt(KEY_START_OFFSET_USE),
                )
            } catch (ignored: Throwable) {
                null
            }
        }

        @JvmStatic
        @JvmOverloads
        fun generatePreRollVideoSchedule(
            adUnitId: String,
            numberOfAds: Int,
            isLiveContent: Boolean,
            isNonSkippableAd: Boolean = false,
            adSourceDelayIntervalMillis: Long = DEFAULT_AD_SOURCE_DELAY_INTERVAL_MILLIS,
        ): VideoScheduleResponse? {
            // A blank ad unit ID or a count below one logs a message and returns null instead of
            // producing an empty schedule.
            if (adUnitId.isBlank() || numberOfAds < 1) {
                SdkLogger.log("'Ad Unit ID' and 'Number of ADs' are mandatory")
                return null
            }

            // The interval must exceed one second because randomBound below is the interval minus
            // 1000, and Random.nextInt throws on a bound that is not positive. For example, an
            // interval of 1000 would give a bound of 0.
            if (adSourceDelayIntervalMillis <= ONE_SECOND_MILLIS) {
                SdkLogger.log("'adSourceDelayInterval' must be greater than 1000 ms")
                return null
            }

            // With the default of 5000 ms the bound is 4000, so every source after the first gets
            // a delay from 1000 to 4999 ms.
            val randomBound = (adSourceDelayIntervalMillis - ONE_SECOND_MILLIS).toInt()
            // The range value i is 1-based and becomes the source id, while index is 0-based and
            // becomes the sequence. For example, three ads give ids "1", "2", "3" with sequences
            // 0, 1, 2.
            val adSources = (1..numberOfAds).mapIndexed { index, i ->
                AdSource(
                    id = i.toString(),
                    withRemindAd = 0,
                    delayMills = when (index) {
                        // Only the first source gets a sub-second delay of 0 to 999 ms. The later
                        // ones always wait at least one second.
                        0 -> RANDOM.nextInt(1000).toLong()
                        else -> RANDOM.nextInt(randomBound) + ONE_SECOND_MILLIS.toLong()
                    },
                    sequence = index,
                    isLiveContent = isLiveContent,
                    isNonSkippableAd = isNonSkippableAd,
                )
            }

            // The single generated break has startDelay 0, so its linearAdType is PRE_ROLL. Its
            // preFetch of 0 makes preFetchMillis 0.
            return VideoScheduleResponse(
                adBreaks = listOf(
                    AdBreak(
                        id = "generatedAdBreak",
                        startDelay = 0,
                        preFetch = 0,
                        adUnitId = adUnitId,
                        adSources = adSources
                    )
                ),
                head = null,
                requestId = "",
                videoAdScheduleId = "",
                error = null,
                startOffsetUse = 0
            )
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The field order here must match VideoScheduleResponseParcelCreator.createFromParcel exactly,
     * because the parcel carries no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // nullable values are preceded by a presence flag (0 = absent, 1 = present)
        if (head == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            head.writeToParcel(dest, flags)
        }
        dest.writeString(requestId)
        dest.writeString(videoAdScheduleId)
        // The count goes before the elements so the creator knows how many AdBreak records to read
        // back.
        dest.writeInt(adBreaks.size)
        adBreaks.forEach { it.writeToParcel(dest, flags) }
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        }
        dest.writeInt(startOffsetUse)
    }

    /**
     * Optional header of the response, carrying version and description strings.
     */
    data class Head(val version: String, val description: String) : Parcelable {
        companion object : JsonObjectCreator<Head> {
            @JvmField
            val CREATOR: Parcelable.Creator<Head> = HeadParcelCreator()
            private const val KEY_VERSION = "version"
            private const val KEY_DESCRIPTION = "description"

            @JvmStatic
            override fun createFromJSONObject(jsonObject: JSONObject?): Head? =
                jsonObject?.runCatching {
                    Head(
                        version = optString(KEY_VERSION),
                        description = optString(KEY_DESCRIPTION)
                    )
                }?.getOrNull()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(version)
            dest.writeString(description)
        }

        class HeadParcelCreator : Parcelable.Creator<Head> {
            /**
             * Reads version and then description, in the order writeToParcel writes them. The !!
             * assumes neither string was written as null.
             */
            override fun createFromParcel(source: Parcel): Head {
                return Head(
                    version = source.readString()!!,
                    description = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<out Head?> = arrayOfNulls(size)
        }
    }

    data class AdBreak(
        val id: String,
        val startDelay: Long,
        val preFetch: Long,
        val adUnitId: String,
        val adSources: List<AdSource>
    ) : Parcelable {

        /**
         * Derived from startDelay: 0 means pre-roll and -2 means post-roll. Any other value,
         * including -1 or any positive number, means mid-roll.
         */
        val linearAdType: LinearAdType
            get() = when (startDelay) {
                0L -> LinearAdType.PRE_ROLL
                -2L -> LinearAdType.POST_ROLL
                else -> LinearAdType.MID_ROLL
            }

        /**
         * preFetch is in seconds. For example, 3 gives 3000 ms, and zero or a negative value gives
         * 0.
         */
        val preFetchMillis: Long
            get() = when {
                preFetch > 0L -> {
                    preFetch * ONE_SECOND_MILLIS
                }

                else -> 0
            }

        companion object : JsonObjectCreator<AdBreak> {
            @JvmField
            val CREATOR: Parcelable.Creator<AdBreak> = AdBreakParcelCreator()
            private const val KEY_ID = "id"
            private const val KEY_START_DELAY = "startDelay"
            private const val KEY_PRE_FETCH = "preFetch"
            private const val KEY_AD_UNIT_ID = "adUnitId"
            private const val KEY_AD_SOURCES = "adSources"

            @JvmStatic
            override fun createFromJSONObject(jsonObject: JSONObject?): AdBreak? =
                jsonObject?.runCatching {
                    AdBreak(
                        id = optString(KEY_ID),
                        startDelay = optLong(KEY_START_DELAY),
                        preFetch = optLong(KEY_PRE_FETCH),
                        adUnitId = optString(KEY_AD_UNIT_ID),
                        adSources = optJSONArray(KEY_AD_SOURCES)?.run {
                            (0 until length()).mapNotNull { seq ->
                                AdSource.createFromJSONObject(optJSONObject(seq))?.copy(sequence = seq)
                            }
                        }.orEmpty()
                    )
                }?.getOrNull()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeLong(startDelay)
            dest.writeLong(preFetch)
            dest.writeString(adUnitId)
            dest.writeInt(adSources.size)
            adSources.forEach { it.writeToParcel(dest, flags) }
        }

        /**
         * Pre-roll and mid-roll breaks convert startDelay from seconds to milliseconds, so a
         * mid-roll with startDelay 30 gives 30000. Post-roll uses the content duration instead, so
         * durationSec 120 gives 120000.
         */
        fun getTimeOffsetMillis(durationSec: Long): Long {
            return when (this.linearAdType) {
                LinearAdType.PRE_ROLL,
                LinearAdType.MID_ROLL -> startDelay * ONE_SECOND_MILLIS

                else -> durationSec * ONE_SECOND_MILLIS
            }
        }

        class AdBreakParcelCreator : Parcelable.Creator<AdBreak> {
            /**
             * Reads the fields in the order AdBreak.writeToParcel writes them. Each AdSource is
             * then read through its own creator, sizeInt times.
             */
            override fun createFromParcel(source: Parcel): AdBreak = AdBreak(
                id = source.readString()!!,
                startDelay = source.readLong(),
                preFetch = source.readLong(),
                adUnitId = source.readString()!!,
                adSources = source.readInt().let { size ->
                    ArrayList<AdSource>(size).also { list ->
                        repeat(size) { list.add(AdSource.CREATOR.createFromParcel(source)) }
                    }
                }
            )

            override fun newArray(size: Int): Array<AdBreak?> = arrayOfNulls(size)
        }
    }

    /**
     * JSON parsing fills only id and withRemindAd, so the other fields keep their defaults. The
     * sequence stays INVALID_SEQUENCE unless AdBreak parsing or the pre-roll generator sets it.
     */
    data class AdSource @JvmOverloads constructor(
        val id: String,
        val withRemindAd: Int,
        val delayMills: Long = 0,
        // optional field
        val isLiveContent: Boolean = false,
        // sequence index
        val sequence: Int = INVALID_SEQUENCE,
        val isNonSkippableAd: Boolean = false
    ) : Parcelable {

        companion object : JsonObjectCreator<AdSource> {
            @JvmField
            val CREATOR: Parcelable.Creator<AdSource> = AdSourceParcelCreator()
            private const val KEY_ID = "id"
            private const val KEY_WITH_REMIND_AD = "withRemindAd"

            @JvmStatic
            override fun createFromJSONObject(jsonObject: JSONObject?): AdSource? =
                jsonObject?.runCatching {
                    AdSource(
                        id = optString(KEY_ID),
                        withRemindAd = optInt(KEY_WITH_REMIND_AD),
                    )
                }?.getOrNull()

            /**
             * Sentinel value for a source that has not been given a position within its ad break.
             */
            const val INVALID_SEQUENCE = -1
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeInt(withRemindAd)
            dest.writeLong(delayMills)
            // Booleans are written as 1 or 0 and read back as "not zero", so any nonzero int
            // restores as true.
            dest.writeInt(if (isLiveContent) 1 else 0)
            dest.writeInt(sequence)
            dest.writeInt(if (isNonSkippableAd) 1 else 0)
        }

        class AdSourceParcelCreator : Parcelable.Creator<AdSource> {
            override fun createFromParcel(source: Parcel): AdSource = AdSource(
                id = source.readString()!!,
                withRemindAd = source.readInt(),
                delayMills = source.readLong(),
                isLiveContent = source.readInt() != 0,
                sequence = source.readInt(),
                isNonSkippableAd = source.readInt() != 0
            )

            override fun newArray(size: Int): Array<AdSource?> = arrayOfNulls(size)
        }
    }

    /**
     * Optional error part of the response, carrying a numeric code and a message.
     */
    data class Error(val code: Int, val message: String) : Parcelable {
        companion object : JsonObjectCreator<Error> {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = ErrorParcelCreator()
            private const val KEY_CODE = "code"
            private const val KEY_MESSAGE = "message"

            @JvmStatic
            override fun createFromJSONObject(jsonObject: JSONObject?): Error? {
                // Absent keys become code 0 and an empty message rather than a failure.
                return jsonObject?.runCatching {
                    Error(
                        code = optInt(KEY_CODE),
                        message = optString(KEY_MESSAGE)
                    )
                }?.getOrNull()
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(code)
            dest.writeString(message)
        }

        class ErrorParcelCreator : Parcelable.Creator<Error> {
            /**
             * Reads code and then message, mirroring writeToParcel. The !! assumes the message was
             * not written as null.
             */
            override fun createFromParcel(source: Parcel): Error = Error(
                code = source.readInt(),
                message = source.readString()!!
            )

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }

    class VideoScheduleResponseParcelCreator : Parcelable.Creator<VideoScheduleResponse> {
        /**
         * Head is treated as absent when its flag equals 0, and Error is treated as present when
         * its flag is not 0. Both tests agree with the 0/1 flags written by writeToParcel. The
         * arguments are evaluated in declaration order, which is exactly the order the parcel must
         * be consumed in.
         */
        override fun createFromParcel(source: Parcel): VideoScheduleResponse = VideoScheduleResponse(
            head = if (source.readInt() == 0) null else Head.CREATOR.createFromParcel(source),
            requestId = source.readString()!!,
            videoAdScheduleId = source.readString()!!,
            adBreaks = source.readInt().let { size ->
                ArrayList<AdBreak>(size).also { list ->
                    repeat(size) { list.add(AdBreak.CREATOR.createFromParcel(source)) }
                }
            },
            error = if (source.readInt() != 0) Error.CREATOR.createFromParcel(source) else null,
            startOffsetUse = source.readInt()
        )

        override fun newArray(size: Int): Array<VideoScheduleResponse?> = arrayOfNulls(size)
    }
}

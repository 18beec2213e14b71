package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import unnamed.JsonObjectCreator

/**
 * Auto-play settings of a video carousel.
 *
 * Holds the auto-play wait time [timeInSeconds] and the auto-play control type [controlType].
 */
data class AutoPlayConfig(
    private val timeInSeconds: Int = DEFAULT_TIME,
    private val controlType: ControlType = ControlType.DEFAULT,
) : Parcelable {

    /**
     * Auto-play control types of a video carousel
     */
    enum class ControlType(val value: Int) {
        DEFAULT(CONTROL_TYPE_DEFAULT),

        /**
         * The enum order and values must match the constants in the companion; fromValue searches
         * by value.
         */
        CENTER_VERTICAL_LINE_MET(CONTROL_TYPE_CENTER_VERTICAL_LINE_MET);

        companion object {
            /**
             * Returns the [ControlType] with the given value, or [DEFAULT] if none matches.
             *
             * @param value : control type value
             * @return [ControlType] value
             */
            @JvmStatic
            fun fromValue(value: Int): ControlType =
                values().find { type -> type.value == value } ?: DEFAULT
        }
    }

    /**
     * Auto-play wait time in milliseconds
     *
     * [Int.MAX_VALUE] is returned unchanged.
     *
     * @see Int.MAX_VALUE
     */
    val timeInMillis: Int
        get() = if (this.timeInSeconds == Int.MAX_VALUE) {
            // Int.MAX_VALUE is kept unmultiplied so it does not overflow; e.g. 3 seconds gives
            // 3000.
            this.timeInSeconds
        } else {
            // Large values overflow here; 2147484 seconds times 1000 exceeds Int.MAX_VALUE.
            this.timeInSeconds * 1000
        }

    /**
     * Auto-play wait time in seconds
     *
     * @see timeInSeconds
     * @see timeInMillis
     */
    internal val timeSecondsValue: Int
        get() = timeInSeconds

    internal val autoPlayControlType: ControlType
        get() = controlType

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Converts this [AutoPlayConfig] to a [JSONObject]
     *
     * The wait time and the control type value are stored under their keys.
     */
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put(TIME_KEY, this.timeInSeconds)
        json.put(CONTROL_TYPE_KEY, this.controlType.value)
        return json
    }

    /**
     * Creator that builds an [AutoPlayConfig] from a [Parcel].
     *
     * Values are not converted or validated.
     */
    internal class AutoPlayConfigParcelCreator : Parcelable.Creator<AutoPlayConfig> {
        override fun createFromParcel(source: Parcel): AutoPlayConfig = AutoPlayConfig(
            source.readInt(),
            ControlType.valueOf(source.readString()!!)
        )

        override fun newArray(size: Int): Array<AutoPlayConfig?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Read order in createFromParcel must match this write order: int first, then the name.
        dest.writeInt(timeInSeconds)
        dest.writeString(controlType.name)
    }

    /**
     * Builds an [AutoPlayConfig] from JSON; returns null on failure.
     *
     * Unknown control type values fall back to [ControlType.DEFAULT].
     *
     * @see AutoPlayConfig.ControlType
     */
    companion object : JsonObjectCreator<AutoPlayConfig> {
        private const val TIME_KEY = "time"
        private const val CONTROL_TYPE_KEY = "controlType"
        private const val DEFAULT_TIME = Int.MAX_VALUE
        private const val CONTROL_TYPE_DEFAULT = 1
        private const val CONTROL_TYPE_CENTER_VERTICAL_LINE_MET = 2

        @JvmField
        val CREATOR: Parcelable.Creator<AutoPlayConfig> = AutoPlayConfigParcelCreator()

        override fun createFromJSONObject(jsonObject: JSONObject?): AutoPlayConfig? = try {
            jsonObject?.let {
                // A negative time falls back to DEFAULT_TIME.
                var timeIdx: Int = it.optInt(TIME_KEY, DEFAULT_TIME)
                timeIdx = if (timeIdx >= 0) timeIdx else DEFAULT_TIME
                // Reads the key again with timeIdx only as the fallback, so a stored negative
                // value is still returned as is.
                val time: Int = it.optInt(TIME_KEY, timeIdx)
                val autoPlayControlType = ControlType.fromValue(
                    it.optInt(CONTROL_TYPE_KEY, ControlType.DEFAULT.value)
                )
                AutoPlayConfig(time, autoPlayControlType)
            }
        } catch (th: Throwable) {
            null
        }
    }
}

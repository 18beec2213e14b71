/*
 * Describes an active-view impression threshold as a visible fraction plus a minimum visible
 * duration. It offers three fixed presets and a factory that derives a threshold from a waterfall
 * config. The type is passed through Android Parcels by writing its fields in a fixed order that
 * CREATOR reads back the same way.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable

internal data class ActiveViewImpressionType(
    val visibleRatio: Double,
    val visibleTimeMillis: Long,
    val desc: String,
) : Parcelable {

    override fun describeContents() = 0

    companion object {
        private const val MAX_RATIO_PERCENT = 100.0

        internal val ONE_SECOND_HALF_VISIBLE = ActiveViewImpressionType(0.5, 1000L, "50%+1s")
        internal val TWO_SECOND_HALF_VISIBLE = ActiveViewImpressionType(0.5, 2000L, "50%+2s")
        internal val FULLY_VISIBLE_IMMEDIATE = ActiveViewImpressionType(1.0, 0L, "100%+0s")

        /**
         * Returns ONE_SECOND_HALF_VISIBLE when config is null or when either its ratio or ms is
         * negative; otherwise ms is used unchanged.
         */
        internal fun fromWaterfall(config: ViewableImpConfig?): ActiveViewImpressionType {
            val waterfallType = config?.let {
                if (it.ratio < 0 || it.ms < 0) {
                    null
                } else {
                    // ratio arrives as a percentage: 50 becomes 0.5, and 150 is first capped to
                    // 100, so it becomes 1.0.
                    val ratio = it.ratio.coerceAtMost(MAX_RATIO_PERCENT) / MAX_RATIO_PERCENT
                    ActiveViewImpressionType(
                        visibleRatio = ratio,
                        visibleTimeMillis = it.ms,
                        desc = "From Waterfall"
                    )
                }
            }
            return waterfallType ?: ONE_SECOND_HALF_VISIBLE
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ActiveViewImpressionType> =
            object : Parcelable.Creator<ActiveViewImpressionType> {
                // Reads in the same order writeToParcel writes; desc is never written as null, so
                // the assertion holds for parcels produced here.
                override fun createFromParcel(source: Parcel): ActiveViewImpressionType =
                    ActiveViewImpressionType(
                        source.readDouble(),
                        source.readLong(),
                        source.readString()!!
                    )

                override fun newArray(size: Int): Array<ActiveViewImpressionType?> = arrayOfNulls(size)
            }
    }

    /**
     * The field order here (double, long, string) must match the reads in createFromParcel, or
     * values come back misaligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(visibleRatio)
        dest.writeLong(visibleTimeMillis)
        dest.writeString(this.desc)
    }
}

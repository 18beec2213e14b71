/*
 * Carries one non-linear creative selected from a resolved ad, together with its macro map, and
 * exposes it through the GenericSelectedAd getters. At construction it looks up the creative's
 * tracker and reads the non-linear size, using 0 when width or height is missing. It can be sent
 * through a Parcel by writing the ad, the macro entries and the creative, and CREATOR rebuilds it
 * through the same constructor.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.ResolvedAd
import com.naver.ads.video.vast.ResolvedNonLinear
import unnamed.Requires

class NonLinearCreativeData(ad: ResolvedAd, macros: Map<String, String>, suggestedCreative: ResolvedNonLinear) : AbstractSelectedAd.GenericSelectedAd<ResolvedNonLinear>(ad, macros, null) {

    private val ad: ResolvedAd = ad
    private val macros: Map<String, String> = macros
    private val nonLinearCreative: ResolvedNonLinear = suggestedCreative
    private val tracker: CreativeTracker2
    /**
     * These linear flags and sizes are public mutable fields that are not written to the parcel,
     * so a rebuilt instance has false and 0 until a caller sets them.
     */
    @JvmField
    var linear = false
    override fun isLinear(): Boolean {
        return linear
    }

    private val nonLinearWidth: Int
    override fun getNonLinearWidth(): Int {
        return nonLinearWidth
    }

    private val nonLinearHeight: Int
    override fun getNonLinearHeight(): Int {
        return nonLinearHeight
    }

    @JvmField
    var linearWidth = 0
    override fun getLinearWidth(): Int {
        return linearWidth
    }

    @JvmField
    var linearHeight = 0
    override fun getLinearHeight(): Int {
        return linearHeight
    }

    @JvmField
    var linearBitrate = 0
    override fun getLinearBitrate(): Int {
        return linearBitrate
    }

    override fun getCreativeTracker(): CreativeTracker2 {
        return tracker
    }

    fun getAd(): ResolvedAd {
        return ad
    }

    fun getMacros(): Map<String, String> {
        return macros
    }

    override fun getCreative(): ResolvedNonLinear {
        return nonLinearCreative
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (ad, macro count, key/value pairs, creative) must match the reads in
     * createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(ad, flags)
        dest.writeInt(macros.size)
        for ((key, value) in macros) {
            dest.writeString(key)
            dest.writeString(value)
        }
        dest.writeParcelable(nonLinearCreative, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NonLinearCreativeData> = NonLinearCreativeCreator()
    }

    internal class NonLinearCreativeCreator : Parcelable.Creator<NonLinearCreativeData> {
        override fun createFromParcel(parcel: Parcel): NonLinearCreativeData {
            val ad: ResolvedAd = parcel.readParcelable(NonLinearCreativeData::class.java.getClassLoader())
            val size = parcel.readInt()
            // LinkedHashMap keeps the macro entries in the order they were read, which is the
            // iteration order used at write time.
            val macros: MutableMap<String, String> = LinkedHashMap(size)
            for (i in 0 until size) {
                val key = parcel.readString()
                val value = parcel.readString()
                // A null key or value read back makes !! throw NullPointerException.
                macros[key!!] = value!!
            }
            val creative: ResolvedNonLinear = parcel.readParcelable(NonLinearCreativeData::class.java.getClassLoader())
            return NonLinearCreativeData(ad, macros, creative)
        }

        override fun newArray(size: Int): Array<NonLinearCreativeData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This runs after the property initializers above, so getCreative() already returns the
     * supplied creative. The tracker comes from the inherited getTracker and is passed through
     * Requires.checkNotNull.
     */
    init {
        tracker = Requires.checkNotNull(getTracker(getCreative()), "Tracker of Non Linear creative is required.")
        nonLinearWidth = getCreative().getWidth() ?: 0
        nonLinearHeight = getCreative().getHeight() ?: 0
    }
}

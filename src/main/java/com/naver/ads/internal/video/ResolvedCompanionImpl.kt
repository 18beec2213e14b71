/*
 * Holds one resolved VAST companion ad as an immutable value that can be passed through an Android
 * Parcel. writeToParcel flattens every property in a fixed order, and
 * ParcelCreator.createFromParcel reads them back in that same order to rebuild the object. CREATOR
 * exposes the creator under the static name that Parcelable requires. Nullable numbers, the
 * nullable enum and the nullable Boolean are each preceded by a 0/1 presence flag. Lists of
 * parcelables carry a size prefix, which readParcelableList consumes.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.raw.Extension
import com.naver.ads.video.vast.raw.StaticResource
import com.naver.ads.video.vast.raw.Tracking
import com.naver.ads.video.vast.raw.UniversalAdId

/**
 * Being a data class, equals, hashCode and copy cover all constructor properties, so two instances
 * rebuilt from the same parcel compare equal if their list elements do.
 */
data class ResolvedCompanionImpl(
    override val id: String?,
    override val adId: String?,
    override val sequence: Int?,
    override val apiFramework: String?,
    override val universalAdIds: List<UniversalAdId>,
    override val creativeExtensions: List<Extension>,
    override val trackingEvents: List<Tracking>,
    override val clickThroughUrlTemplate: String?,
    override val clickTrackingUrlTemplates: List<String>,
    override val customClickUrlTemplates: List<String>,
    override val required: ResolvedCompanion.Required?,
    override val width: Int,
    override val height: Int,
    override val assetWidth: Int?,
    override val assetHeight: Int?,
    override val expandedWidth: Int?,
    override val expandedHeight: Int?,
    override val adSlotId: String?,
    override val renderingMode: ResolvedCompanion.RenderingMode,
    override val staticResources: List<StaticResource>,
    override val iFrameResources: List<String>,
    override val htmlResources: List<String>,
    override val xmlEncoded: Boolean?,
    override val altText: String?
) : ResolvedCompanion {

    /**
     * Under the Parcelable contract, 0 means the written data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the argument order in createFromParcel exactly, so a new
     * property has to be inserted at the same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(adId)
        // A null Int writes a single 0, while a value writes 1 and then the value; for example, 5
        // becomes the two ints 1, 5.
        if (sequence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sequence)
        }
        parcel.writeString(apiFramework)
        // The count is written first so that readParcelableList knows how many writeParcelable
        // entries follow; an empty list writes only 0.
        parcel.writeInt(universalAdIds.size)
        for (it in universalAdIds) {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(creativeExtensions.size)
        for (it in creativeExtensions) {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(trackingEvents.size)
        for (it in trackingEvents) {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeString(clickThroughUrlTemplate)
        parcel.writeStringList(clickTrackingUrlTemplates)
        parcel.writeStringList(customClickUrlTemplates)
        // The enum is stored by constant name and restored with valueOf, so both sides must know a
        // constant with the same name or reading throws IllegalArgumentException.
        if (required == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(required.name)
        }
        parcel.writeInt(width)
        parcel.writeInt(height)
        if (assetWidth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(assetWidth)
        }
        if (assetHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(assetHeight)
        }
        if (expandedWidth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expandedWidth)
        }
        if (expandedHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expandedHeight)
        }
        parcel.writeString(adSlotId)
        // renderingMode is non-null, so it is written with no presence flag, and the reader
        // applies !! directly.
        parcel.writeString(renderingMode.name)
        parcel.writeInt(staticResources.size)
        for (it in staticResources) {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeStringList(iFrameResources)
        parcel.writeStringList(htmlResources)
        // A Boolean? takes one or two ints: null writes 0, true writes 1, 1, and false writes 1,
        // 0.
        if (xmlEncoded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (xmlEncoded) 1 else 0)
        }
        parcel.writeString(altText)
    }

    class ParcelCreator : Parcelable.Creator<ResolvedCompanionImpl> {
        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<ResolvedCompanionImpl?> {
            return arrayOfNulls(size)
        }

        /**
         * Kotlin evaluates named arguments in the order they are written at the call site, so this
         * list's order is what keeps each presence flag read just before its value, mirroring
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ResolvedCompanionImpl {
            return ResolvedCompanionImpl(
                id = parcel.readString(),
                adId = parcel.readString(),
                sequence = if (parcel.readInt() == 0) null else parcel.readInt(),
                apiFramework = parcel.readString(),
                universalAdIds = readParcelableList(parcel),
                creativeExtensions = readParcelableList(parcel),
                trackingEvents = readParcelableList(parcel),
                clickThroughUrlTemplate = parcel.readString(),
                clickTrackingUrlTemplates = parcel.createStringArrayList(),
                customClickUrlTemplates = parcel.createStringArrayList(),
                required = if (parcel.readInt() == 0) null else ResolvedCompanion.Required.valueOf(
                    parcel.readString()!!
                ),
                width = parcel.readInt(),
                height = parcel.readInt(),
                assetWidth = if (parcel.readInt() == 0) null else parcel.readInt(),
                assetHeight = if (parcel.readInt() == 0) null else parcel.readInt(),
                expandedWidth = if (parcel.readInt() == 0) null else parcel.readInt(),
                expandedHeight = if (parcel.readInt() == 0) null else parcel.readInt(),
                adSlotId = parcel.readString(),
                renderingMode = ResolvedCompanion.RenderingMode.valueOf(parcel.readString()!!),
                staticResources = readParcelableList(parcel),
                iFrameResources = parcel.createStringArrayList(),
                htmlResources = parcel.createStringArrayList(),
                xmlEncoded = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                altText = parcel.readString()
            )
        }

        // Reads a size-prefixed list of parcelables as written by writeToParcel
        @Suppress("UNCHECKED_CAST")
        private fun <T> readParcelableList(parcel: Parcel): List<T> {
            // The count comes from the prefix written by writeToParcel; a count of 0 yields an
            // empty list, and the ArrayList is presized to the count.
            val size = parcel.readInt()
            val list = ArrayList<T>(size)
            var index = 0
            while (index != size) {
                // Element classes are resolved with this class's class loader. The unchecked cast
                // to T is not checked at runtime here, so a mismatched element type only fails
                // where the list is used.
                list.add(parcel.readParcelable<Parcelable>(ResolvedCompanionImpl::class.java.classLoader) as T)
                index++
            }
            return list
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResolvedCompanionImpl> = ParcelCreator()
    }
}

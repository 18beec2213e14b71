/*
 * Holds one resolved VAST icon and makes it Parcelable so it can be passed through an Android
 * Parcel. writeToParcel and ResolvedIconCreator.createFromParcel must handle the fields in exactly
 * the same order and format, so adding or reordering a field means changing both. Nullable Ints
 * carry a presence flag, nullable strings use Parcel's own null handling, and the static resource
 * list is written as a count followed by its elements.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.ResolvedIcon
import com.naver.ads.video.vast.raw.StaticResource

internal data class ResolvedIconImpl(
    override val clickThroughUrlTemplate: String?,
    override val clickTrackingUrlTemplates: List<String>,
    override val customClickUrlTemplates: List<String>,
    override val impressionUrlTemplates: List<String>,
    override val program: String?,
    override val width: Int?,
    override val height: Int?,
    override val xPosition: String?,
    override val yPosition: String?,
    override val duration: Long,
    override val offset: Long,
    override val apiFramework: String?,
    override val staticResources: List<StaticResource>,
    override val iFrameResources: List<String>,
    override val htmlResources: List<String>
) : ResolvedIcon, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clickThroughUrlTemplate)
        dest.writeStringList(clickTrackingUrlTemplates)
        dest.writeStringList(customClickUrlTemplates)
        dest.writeStringList(impressionUrlTemplates)
        dest.writeString(program)
        // A nullable Int is written as flag 1 plus the value, or as a lone 0 when absent; for
        // example, width 300 writes 1 then 300, and a null width writes only 0.
        if (width != null) {
            dest.writeInt(1)
            dest.writeInt(width)
        } else {
            dest.writeInt(0)
        }
        if (height != null) {
            dest.writeInt(1)
            dest.writeInt(height)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(xPosition)
        dest.writeString(yPosition)
        // duration and offset are non-nullable, so they are written directly with no flag.
        dest.writeLong(duration)
        dest.writeLong(offset)
        dest.writeString(apiFramework)
        // size first, then every static resource
        dest.writeInt(staticResources.size)
        for (staticResource in staticResources) {
            // writeParcelable records each element's class name along with its data, which is why
            // the reader has to supply a class loader.
            dest.writeParcelable(staticResource, flags)
        }
        dest.writeStringList(iFrameResources)
        dest.writeStringList(htmlResources)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResolvedIconImpl> = ResolvedIconCreator()
    }

    class ResolvedIconCreator : Parcelable.Creator<ResolvedIconImpl> {
        override fun newArray(size: Int): Array<ResolvedIconImpl?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): ResolvedIconImpl {
            // The !! on each string list relies on writeToParcel always writing these non-nullable
            // lists, so createStringArrayList never sees a null marker for them.
            return ResolvedIconImpl(
                clickThroughUrlTemplate = source.readString(),
                clickTrackingUrlTemplates = source.createStringArrayList()!!,
                customClickUrlTemplates = source.createStringArrayList()!!,
                impressionUrlTemplates = source.createStringArrayList()!!,
                program = source.readString(),
                width = if (source.readInt() != 0) {
                    // Read only when the flag is nonzero, mirroring the 1-or-0 marker that
                    // writeToParcel writes before width; height below follows the same rule.
                    source.readInt()
                } else {
                    null
                },
                height = if (source.readInt() != 0) {
                    source.readInt()
                } else {
                    null
                },
                xPosition = source.readString(),
                yPosition = source.readString(),
                duration = source.readLong(),
                offset = source.readLong(),
                apiFramework = source.readString(),
                staticResources = run {
                    // The count written before the elements sizes the list and sets how many
                    // elements are read.
                    val size = source.readInt()
                    val list = ArrayList<StaticResource?>(size)
                    repeat(size) {
                        // Resolves StaticResource classes through the class loader that loaded
                        // ResolvedIconImpl.
                        list.add(source.readParcelable<StaticResource>(ResolvedIconImpl::class.java.classLoader))
                    }
                    // The cast is unchecked; the elements were written from a list of non-null
                    // StaticResource values.
                    @Suppress("UNCHECKED_CAST")
                    (list as List<StaticResource>)
                },
                iFrameResources = source.createStringArrayList()!!,
                htmlResources = source.createStringArrayList()!!
            )
        }
    }
}

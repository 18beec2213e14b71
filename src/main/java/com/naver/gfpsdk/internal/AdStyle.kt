/*
 * An ad style with a type, an id, and optional visual and slots parts, convertible to JSON and to
 * a Parcel. In the parcel each optional part is preceded by an int flag, 0 for absent and 1 for
 * present. createFromParcel reads the fields and flags in the exact order writeToParcel writes
 * them, so the two must change together.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import unnamed.JsonObjectCreator

data class AdStyle(
    val type: String,
    val id: String,
    val visual: AdStyleVisual?,
    val slots: AdStyleSlots?,
) : Parcelable {

    private class EmptyCreator : Parcelable.Creator<AdStyle> {
        override fun newArray(size: Int) = arrayOfNulls<AdStyle>(size)

        /**
         * The not-null assertions throw here if the parcel holds a null type or id.
         */
        override fun createFromParcel(source: Parcel) = AdStyle(
            type = source.readString()!!,
            id = source.readString()!!,
            visual = if (source.readInt() == 0) null else AdStyleVisual.CREATOR.createFromParcel(source),
            slots = if (source.readInt() == 0) null else AdStyleSlots.CREATOR.createFromParcel(source),
        )
    }

    fun toJson(): JSONObject {
        return JSONObject().apply {
            put(KEY_TYPE, type)
            put(KEY_ID, id)
            // Putting null removes the key in JSONObject, so parts that are absent are left out of
            // the JSON rather than written as null.
            put(KEY_VISUAL, visual?.toJson())
            put(KEY_SLOTS, slots?.toJson())
        }
    }

    // Parcelable
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(id)
        // The flag is written before the part's own fields, so a reader can skip the part when the
        // flag is 0.
        if (visual == null) {
            writeInt(0)
        } else {
            writeInt(1)
            visual.writeToParcel(this, flags)
        }
        if (slots == null) {
            writeInt(0)
        } else {
            writeInt(1)
            slots.writeToParcel(this, flags)
        }
    }

    companion object : JsonObjectCreator<AdStyle> {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AdStyle> = EmptyCreator()

        private const val KEY_TYPE = "type"

        private const val KEY_ID = "id"

        private const val KEY_VISUAL = "visual"

        private const val KEY_SLOTS = "slots"

        @JvmStatic
        override fun createFromJSONObject(source: JSONObject?): AdStyle? {
            source ?: return null

            // Any exception while building is caught and turns into a null result instead of
            // propagating.
            return runCatching {
                AdStyle(
                    type = requireNotNull(source.optString(KEY_TYPE)),
                    id = requireNotNull(source.optString(KEY_ID)),
                    visual = AdStyleVisual.createFromJSONObject(source.optJSONObject(KEY_VISUAL)),
                    slots = AdStyleSlots.JSON_CREATOR.createFromJSONObject(source.optJSONObject(KEY_SLOTS)),
                )
            }.getOrElse {
                null
            }
        }
    }
}

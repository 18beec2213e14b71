/*
 * Holds a table's editable name, description and image URL, converts them into a request model or
 * an image, and parcels them as three strings in field order.
 */
package net.daum.android.cafe.v5.presentation.model

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.cafe.v5.domain.model.request.OtableModifyRequestModel
import net.daum.android.cafe.v5.presentation.base.Copyable

data class OtableModify(
    var tableName: String,
    var description: String,
    var imageUrl: String,
) : Parcelable, Copyable<OtableModify> {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tableName)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
    }

    /**
     * Returns a new data-class instance with the same field values, so reassigning a var on the
     * copy leaves the original unchanged.
     */
    override fun copyObj(): OtableModify {
        return copy()
    }

    fun toRequestModel() = OtableModifyRequestModel(
        tableName,
        description,
        imageUrl,
    )

    fun toImage() = OcafeImage(imageUrl)

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<OtableModify> {

            // Reads the strings in the same order writeToParcel writes them, and a null string
            // read from the parcel throws on the non-null assertion.
            override fun createFromParcel(parcel: Parcel): OtableModify {
                return OtableModify(
                    tableName = parcel.readString()!!,
                    description = parcel.readString()!!,
                    imageUrl = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<OtableModify?> {
                return arrayOfNulls(size)
            }
        }
    }
}

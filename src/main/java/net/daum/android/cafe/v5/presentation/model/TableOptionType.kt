/*
 * Lists the table option types; each value is parcelled as its constant name.
 */
package net.daum.android.cafe.v5.presentation.model

import android.os.Parcel
import android.os.Parcelable

enum class TableOptionType : Parcelable {
    IDENTITY_VERIFICATION,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TableOptionType> {
            // The string read must be non-null and exactly match a constant name, or this call
            // throws.
            override fun createFromParcel(parcel: Parcel): TableOptionType =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<TableOptionType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Unlike CREATOR, an unknown or differently cased name yields null; for example,
         * "identity_verification" returns null.
         */
        fun from(rawType: String): TableOptionType? {
            return entries.find { it.name == rawType }
        }
    }
}

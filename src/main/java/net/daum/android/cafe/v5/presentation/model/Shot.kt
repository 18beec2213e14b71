/*
 * Defines two parcelable kinds of shot, Normal and User, each carrying only a name. Each
 * writeToParcel writes the name as one string, and the matching CREATOR reads it back. If fields
 * are added, the write and read order must stay the same.
 */
package net.daum.android.cafe.v5.presentation.model

import android.os.Parcel
import android.os.Parcelable

sealed class Shot(open val name: String) : Parcelable {
    class Normal(
        override val name: String
    ) : Shot(name) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<Normal> {
                    // readString() can return null, and the !! turns a missing name into a
                    // NullPointerException.
                    override fun createFromParcel(parcel: Parcel): Normal =
                        Normal(
                            name = parcel.readString()!!,
                        )

                    // Parcelable.Creator requires this for array unparceling, and every slot
                    // starts as null.
                    override fun newArray(size: Int): Array<Normal?> = arrayOfNulls(size)
                }
        }
    }

    class User(
        override val name: String
    ) : Shot(name) {
        /**
         * User parcels exactly like Normal: the subclass is chosen by which CREATOR reads the
         * parcel, not by anything written into it.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<User> {
                    override fun createFromParcel(parcel: Parcel): User =
                        User(
                            name = parcel.readString()!!,
                        )

                    override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
                }
        }
    }
}

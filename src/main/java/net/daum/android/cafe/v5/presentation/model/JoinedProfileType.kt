/*
 * Parcelable choice of profile to join with: a certified profile carrying its id, or one of two
 * singletons for not logged in and public. Each subtype supplies its own CREATOR.
 */
package net.daum.android.cafe.v5.presentation.model

import android.os.Parcel
import android.os.Parcelable

sealed class JoinedProfileType : Parcelable {
    class Certified(val profileId: String) : JoinedProfileType() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(profileId)

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<Certified> {
            // readString()!! throws if the id read back is null; the non-null profileId means
            // writeToParcel never writes one.
            override fun createFromParcel(parcel: Parcel) = Certified(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Certified>(size)
        }
    }

    object NotLoggedIn : JoinedProfileType() {
        override fun describeContents() = 0
        /**
         * The int is a placeholder with no meaning. createFromParcel reads it back to keep the
         * parcel position aligned, then returns the same singleton.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<NotLoggedIn> = object : Parcelable.Creator<NotLoggedIn> {
            override fun createFromParcel(parcel: Parcel) = NotLoggedIn.also { parcel.readInt() }
            override fun newArray(size: Int): Array<NotLoggedIn?> = arrayOfNulls(size)
        }
    }

    object Public : JoinedProfileType() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Public> = object : Parcelable.Creator<Public> {
            // As with NotLoggedIn, the placeholder is consumed and the singleton returned, so
            // identity checks against Public still hold after restoring.
            override fun createFromParcel(parcel: Parcel) = Public.also { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<Public>(size)
        }
    }
}

/*
 * Wraps an enum value so it can travel in a Parcel. The value is written with writeSerializable
 * and read back through an unchecked cast.
 */
package net.daum.android.cafe.v5.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class EnumHolder<T : Enum<T>>(
    var value: T
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(value)

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<EnumHolder<*>> = object : Parcelable.Creator<EnumHolder<*>> {
            // This returns whatever enum was written, whatever its real type. A caller must treat
            // the holder as holding the enum it stored.
            override fun createFromParcel(source: Parcel): EnumHolder<*> =
                holderOf<DisplayErrorMethod>(source.readSerializable())

            override fun newArray(size: Int): Array<EnumHolder<*>?> = arrayOfNulls(size)
        }

        // The enum type is erased at runtime; the type argument only satisfies the compiler.
        @Suppress("UNCHECKED_CAST")
        private fun <E : Enum<E>> holderOf(value: Any?): EnumHolder<E> = EnumHolder(value as E)
    }
}

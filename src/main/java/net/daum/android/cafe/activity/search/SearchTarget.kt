/*
 * Maps the single search target value onto the matching target enums of the name and post search
 * filters. It travels between Android components as a Parcelable by writing its constant name and
 * reading it back with valueOf. The Creator published through the CREATOR field is what Android
 * uses to rebuild it.
 */
package net.daum.android.cafe.activity.search

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.cafe.activity.search.result.name.IntegratedNameSearchFilter
import net.daum.android.cafe.activity.search.result.post.IntegratedPostSearchFilter

enum class SearchTarget : Parcelable {
    Cafe;

    fun toName(): IntegratedNameSearchFilter.SearchTarget {
        return when (this) {
            Cafe -> IntegratedNameSearchFilter.SearchTarget.Cafe
        }
    }

    fun toPost(): IntegratedPostSearchFilter.SearchTarget {
        return when (this) {
            Cafe -> IntegratedPostSearchFilter.SearchTarget.Cafe
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<SearchTarget> {
        override fun createFromParcel(parcel: Parcel): SearchTarget {
            // A missing string fails the non-null assertion, and a name with no matching constant
            // makes valueOf throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SearchTarget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator = Creator()

        @Suppress("unused")
        fun valueOfOrDefault(name: String?, default: SearchTarget): SearchTarget {
            return runCatching { name?.let(SearchTarget::valueOf) ?: default }
                .getOrDefault(default)
        }
    }
}

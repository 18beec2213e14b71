/*
 * Lists the two search result tabs, each with its position and title string resource, and makes
 * them parcelable by constant name.
 */
package net.daum.android.cafe.activity.search.result

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.cafe.R

enum class SearchTab(val index: Int, val resName: Int) : Parcelable {
    Name(0, R.string.Search_tab_name), Post(1, R.string.Search_tab_post);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written; createFromParcel rebuilds the constant with valueOf, which
        // throws if the name matches no constant.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTab> = object : Parcelable.Creator<SearchTab> {
            override fun createFromParcel(parcel: Parcel): SearchTab {
                // A null string from the parcel makes the non-null assertion throw.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SearchTab?> {
                return arrayOfNulls(size)
            }
        }
    }
}

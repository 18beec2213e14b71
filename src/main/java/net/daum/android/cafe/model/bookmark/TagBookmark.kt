/*
 * Bookmark tag that can travel through a Parcel or be serialized, holding an id, its tag text and
 * whether it is added. Equality and hashing use only the id and tag text, so two bookmarks
 * differing only in isAdded count as equal. The companion factories build either a new tag from
 * user text or the special no-tag entry.
 */
package net.daum.android.cafe.model.bookmark

import net.daum.android.cafe.R

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class TagBookmark(
    var id: Int = 0,
    var tagString: String? = null,
    var isAdded: Boolean = false,
) : Serializable, Parcelable {

    // Parcelable.Creator
    class Creator : Parcelable.Creator<TagBookmark> {
        override fun createFromParcel(parcel: Parcel): TagBookmark {
            // Reads must follow the write order in writeToParcel (id, tag text, then isAdded as 0
            // or 1), or the fields get mixed up.
            return TagBookmark(parcel.readInt(), parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TagBookmark?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (other is TagBookmark) {
            // isAdded is left out here, matching hashCode.
            return other.id == id && other.tagString == tagString
        }
        return false
    }

    override fun hashCode(): Int {
        // For example, id 2 with a null tag gives 31 * 2 + 0 = 62.
        return 31 * id + (tagString?.hashCode() ?: 0)
    }

    fun setIsAdded(isAdded: Boolean) {
        this.isAdded = isAdded
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(tagString)
        dest.writeInt(if (isAdded) 1 else 0)
    }

    companion object {

        const val NoTagId: Int = -1

        @JvmField
        val CREATOR: Parcelable.Creator<TagBookmark> = Creator()

        @JvmStatic
        fun getNewInstance(tag: String): TagBookmark {
            val bookmark = TagBookmark()
            // This is a plain-text replace, not a pattern: only the literal two characters " +"
            // become one space, so "a  b" is left unchanged.
            bookmark.tagString = tag.replace(" +", " ")
            bookmark.isAdded = true
            return bookmark
        }

        @JvmStatic
        fun getNoTagInstance(context: Context): TagBookmark {
            val bookmark = TagBookmark()
            // The -1 id marks the no-tag entry.
            bookmark.id = NoTagId
            bookmark.tagString = context.getString(R.string.bookmark_no_tag)
            bookmark.isAdded = true
            return bookmark
        }
    }
}

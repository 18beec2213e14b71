/*
 * Mirrors the domain comment type as a presentation enum that can be put in a Parcel, where it is
 * written and read back by constant name.
 */
package net.daum.android.cafe.v5.presentation.model

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.cafe.v5.domain.model.CommentTypeModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

enum class CommentType: Parcelable {
    COMMENT,
    REPLY;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written, so the parcel holds nothing that createFromParcel does not
        // need to rebuild the constant.
        dest.writeString(name)
    }

    companion object: ModelMapper<CommentTypeModel, CommentType> {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentType> = object : Parcelable.Creator<CommentType> {
            override fun createFromParcel(parcel: Parcel): CommentType {
                // A null string fails the non-null assertion, and a name matching no constant
                // makes valueOf throw instead of returning a value.
                return CommentType.valueOf(parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<CommentType?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * The when has no else branch, so it compiles only while it covers every domain constant,
         * and adding one there forces an update here.
         */
        override fun from(model: CommentTypeModel): CommentType =
            when(model) {
                CommentTypeModel.COMMENT -> COMMENT
                CommentTypeModel.REPLY -> REPLY
            }
    }
}

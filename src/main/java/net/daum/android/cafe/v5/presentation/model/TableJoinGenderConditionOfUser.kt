/*
 * Holds a gender condition with matched and certified flags, mapped from the domain model. It is
 * parcelled as a string followed by two booleans encoded as ints.
 */
package net.daum.android.cafe.v5.presentation.model

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.cafe.v5.domain.model.TableJoinGenderConditionOfUserModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class TableJoinGenderConditionOfUser(
    val gender: String,
    val isMatched: Boolean,
    val isCertified: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The booleans are stored as 1 or 0 via writeInt, and createFromParcel treats any nonzero
     * value as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(gender)
            writeInt(if (isMatched) 1 else 0)
            writeInt(if (isCertified) 1 else 0)
        }
    }

    companion object : ModelMapper<TableJoinGenderConditionOfUserModel, TableJoinGenderConditionOfUser> {
        override fun from(model: TableJoinGenderConditionOfUserModel): TableJoinGenderConditionOfUser =
            TableJoinGenderConditionOfUser(model.gender, model.isMatched, model.isCertified)

        @JvmField
        val CREATOR = object : Parcelable.Creator<TableJoinGenderConditionOfUser> {
            // Arguments are evaluated in order, matching the write order. The !! throws
            // NullPointerException if the string read back is null.
            override fun createFromParcel(parcel: Parcel): TableJoinGenderConditionOfUser =
                TableJoinGenderConditionOfUser(parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0)

            override fun newArray(size: Int): Array<TableJoinGenderConditionOfUser?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds a user's birth-year range condition, with matched and certified flags. It is built from
 * the domain model through the companion mapper and passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order.
 */
package net.daum.android.cafe.v5.presentation.model

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.cafe.v5.domain.model.TableJoinBirthConditionOfUserModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class TableJoinBirthConditionOfUser(
    val from: Int?,
    val to: Int?,
    val isMatched: Boolean,
    val isCertified: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable bound is written as a presence flag, followed by its value only when present.
     * For example, from = 1995, to = null, isMatched = true, isCertified = false writes 1, 1995,
     * 0, 1, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (from == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(from)
        }
        if (to == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(to)
        }
        dest.writeInt(if (isMatched) 1 else 0)
        dest.writeInt(if (isCertified) 1 else 0)
    }

    companion object : ModelMapper<TableJoinBirthConditionOfUserModel, TableJoinBirthConditionOfUser> {
        override fun from(model: TableJoinBirthConditionOfUserModel): TableJoinBirthConditionOfUser =
            TableJoinBirthConditionOfUser(model.from, model.to, model.isMatched, model.isCertified)

        @JvmField
        val CREATOR = object : Parcelable.Creator<TableJoinBirthConditionOfUser> {
            // Named arguments are evaluated in source order, so each presence flag is read before
            // its value. A 0 flag skips the value read, mirroring writeToParcel.
            override fun createFromParcel(parcel: Parcel): TableJoinBirthConditionOfUser =
                TableJoinBirthConditionOfUser(
                    from = if (parcel.readInt() == 0) null else parcel.readInt(),
                    to = if (parcel.readInt() == 0) null else parcel.readInt(),
                    isMatched = parcel.readInt() != 0,
                    isCertified = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<TableJoinBirthConditionOfUser?> =
                arrayOfNulls(size)
        }
    }
}

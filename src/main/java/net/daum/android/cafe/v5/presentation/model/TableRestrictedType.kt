/*
 * Presentation-side restriction states of a table. The absence of a restriction is represented by
 * null rather than by a constant, and values are parcelled by constant name.
 */
package net.daum.android.cafe.v5.presentation.model

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.cafe.v5.domain.model.TableRestrictedTypeModel

enum class TableRestrictedType : Parcelable {
    TEMPORARY_RESTRICTED,
    ADMIN_DELETED,
    DELETED,
    ;

    fun isTemporaryRestricted(): Boolean =
        this == TEMPORARY_RESTRICTED

    override fun describeContents(): Int = 0

    /**
     * Writes only the name, so CREATOR's valueOf must find the same constant when reading;
     * renaming a constant breaks the reading of parcels written under the old name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TableRestrictedType> =
            object : Parcelable.Creator<TableRestrictedType> {
                override fun createFromParcel(parcel: Parcel): TableRestrictedType {
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<TableRestrictedType?> {
                    return arrayOfNulls(size)
                }
            }

        // A NORMAL model means there is no restriction.
        fun from(model: TableRestrictedTypeModel): TableRestrictedType? = when (model) {
            // The when is an expression with no else branch, so adding a constant to
            // TableRestrictedTypeModel stops compilation until that constant is mapped here.
            TableRestrictedTypeModel.NORMAL -> null
            TableRestrictedTypeModel.TEMPORARY_RESTRICTED -> TEMPORARY_RESTRICTED
            TableRestrictedTypeModel.ADMIN_DELETED -> ADMIN_DELETED
            TableRestrictedTypeModel.DELETED -> DELETED
        }
    }
}

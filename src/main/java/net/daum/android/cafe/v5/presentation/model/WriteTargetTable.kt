/*
 * Carries the chosen target table between Android components as a Parcelable, writing id, name and
 * the TableType constant name in that order.
 */
package net.daum.android.cafe.v5.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class WriteTargetTable(val tableId: Long, val tableName: String, val tableType: TableType) :
    Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(tableId)
            writeString(tableName)
            writeString(tableType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<WriteTargetTable> {
        /**
         * Reads back in the order writeToParcel wrote; a null string throws, and valueOf throws
         * for a name not in TableType.
         */
        override fun createFromParcel(parcel: Parcel): WriteTargetTable {
            return WriteTargetTable(
                parcel.readLong(),
                parcel.readString()!!,
                TableType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<WriteTargetTable?> {
            return arrayOfNulls(size)
        }
    }

}

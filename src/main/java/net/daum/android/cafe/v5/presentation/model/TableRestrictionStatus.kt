/*
 * Pairs two optional restrictions, one for the table itself and one for its info. The companion's
 * from converts them from the domain model, and the class is parcelled for passing between
 * components. A null field means that part is unrestricted, so each restriction check simply tests
 * for non-null.
 */
package net.daum.android.cafe.v5.presentation.model

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.cafe.v5.domain.model.TableRestrictionStatusModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class TableRestrictionStatus(
    val table: TableRestrictedType?,
    val tableInfo: TableRestrictedType?,
) : Parcelable {

    /**
     * True when either part carries a restriction; for example, table null with tableInfo DELETED
     * still returns true.
     */
    fun isRestricted(): Boolean = isTableRestricted() || isTableInfoRestricted()

    fun isTableInfoRestricted(): Boolean = tableInfo != null

    fun isTableRestricted(): Boolean = table != null

    override fun describeContents(): Int = 0

    /**
     * Each field is written as a 0/1 presence int. When the int is 1, the constant name from
     * TableRestrictedType.writeToParcel follows it, and createFromParcel reads the fields back in
     * the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (table == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            table.writeToParcel(dest, flags)
        }
        if (tableInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tableInfo.writeToParcel(dest, flags)
        }
    }

    companion object : ModelMapper<TableRestrictionStatusModel, TableRestrictionStatus> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TableRestrictionStatus> {
            override fun createFromParcel(parcel: Parcel): TableRestrictionStatus {
                // Reads table before tableInfo, matching the write order; swapping them would
                // assign each restriction to the other field.
                return TableRestrictionStatus(
                    table = if (parcel.readInt() == 0) null else TableRestrictedType.CREATOR.createFromParcel(
                        parcel
                    ),
                    tableInfo = if (parcel.readInt() == 0) null else TableRestrictedType.CREATOR.createFromParcel(
                        parcel
                    ),
                )
            }

            override fun newArray(size: Int): Array<TableRestrictionStatus?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * tableInfo is taken from the model's tableItems. A NORMAL value in either model field
         * becomes null here, meaning that part is unrestricted.
         */
        override fun from(model: TableRestrictionStatusModel): TableRestrictionStatus {
            return TableRestrictionStatus(
                table = TableRestrictedType.from(model.table),
                tableInfo = TableRestrictedType.from(model.tableItems),
            )
        }
    }
}

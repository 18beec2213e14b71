/*
 * Maps the domain table type to presentation constants and turns a constant into the string used
 * in requests.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.TableTypeModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

enum class TableType {
    Public,
    Certified,
    Personal,
    ;

    val isCertified: Boolean
        get() = this == Certified

    /**
     * Uppercases the constant name; for example, Certified becomes "CERTIFIED".
     */
    fun toRequestModel(): String = name.uppercase()

    companion object : ModelMapper<TableTypeModel, TableType> {
        // This when has no else branch, so a new TableTypeModel constant must be mapped here
        // before the code compiles.
        override fun from(model: TableTypeModel): TableType {
            return when (model) {
                TableTypeModel.Public -> Public
                TableTypeModel.Certified -> Certified
                TableTypeModel.Personal -> Personal
            }
        }
    }
}

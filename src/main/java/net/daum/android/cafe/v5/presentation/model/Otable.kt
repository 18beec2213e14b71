/*
 * Represents a table in the presentation layer, built from the domain OtableModel by the companion
 * mapper. The mapper wraps the image URL in OcafeImage and converts the type, option type, join
 * condition, creator and restriction status through their own from mappers. The name and
 * restriction status are also handed to BaseTableItem. Description and image are mutable, so they
 * can change after mapping.
 */
package net.daum.android.cafe.v5.presentation.model

import java.time.OffsetDateTime
import net.daum.android.cafe.v5.domain.model.OtableModel
import net.daum.android.cafe.v5.presentation.base.BaseTableItem
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class Otable(
    val tableId: Long,
    val name: String,
    var description: String,
    var image: OcafeImage,
    val tableType: TableType,
    val tableOptionType: TableOptionType? = null,
    val joinCondition: JoinCondition?,
    val totalPostCount: Long,
    val favoriteCount: Int,
    val guestCount: Int,
    val creator: OtableCreator,
    val createdAt: OffsetDateTime,
    val closeable: Boolean,
    val modifiable: Boolean,
    val restrictionStatus: TableRestrictionStatus,
    val defaultImage: Boolean
) : BaseTableItem(name, restrictionStatus) {

    /**
     * Copies a subset of fields into OtableSimplified, including the current description and image
     * values. The arguments are positional, so their order must match OtableSimplified's
     * constructor parameters.
     */
    fun toOtableSimplified(): OtableSimplified {

        return OtableSimplified(
            tableId,
            name,
            description,
            image,
            tableType,
            tableOptionType,
            restrictionStatus,
            defaultImage,
            guestCount,
            favoriteCount,
            totalPostCount
        )
    }

    companion object : ModelMapper<OtableModel, Otable> {
        /**
         * The join condition stays null when the model's is null, because JoinCondition.from is
         * called only through let on a non-null value.
         */
        override fun from(model: OtableModel): Otable = Otable(
            tableId = model.tableId,
            name = model.name,
            description = model.description,
            image = OcafeImage(model.imageUrl),
            tableType = TableType.from(model.tableType),
            tableOptionType = TableOptionType.from(model.tableOptionType),
            totalPostCount = model.totalPostCount,
            favoriteCount = model.favoriteCount,
            guestCount = model.guestCount,
            joinCondition = model.joinCondition?.let { JoinCondition.from(it) },
            creator = OtableCreator.from(model.creator),
            createdAt = model.createdAt,
            closeable = model.closeable,
            modifiable = model.modifiable,
            restrictionStatus = TableRestrictionStatus.from(model.restrictionStatus),
            defaultImage = model.defaultImage
        )
    }
}

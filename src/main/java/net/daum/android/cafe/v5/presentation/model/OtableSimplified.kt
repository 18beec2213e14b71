/*
 * Holds a table's summary for the presentation layer and builds it from the domain
 * OtableSimplifiedModel. The generic from casts any DomainModel to that model and passes it to the
 * typed from. The typed from copies the plain fields and converts the image URL, table type,
 * option type and restriction status into presentation types. Name and restriction status also go
 * to BaseTableItem, and Parcelize lets instances be passed between Android components.
 */
package net.daum.android.cafe.v5.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.OtableSimplifiedModel
import net.daum.android.cafe.v5.presentation.base.BaseTableItem
import net.daum.android.cafe.v5.presentation.base.ModelMapper

@Parcelize
data class OtableSimplified(
    val tableId: Long,
    val name: String,
    val description: String,
    val image: OcafeImage,
    val tableType: TableType,
    val tableOptionType: TableOptionType?,
    val restrictionStatus: TableRestrictionStatus,
    val defaultImage: Boolean,
    val guestCount: Int,
    val favoriteUserCount: Int,
    val postCount: Long,
    val noticePostId: String? = null,
) : BaseTableItem(name = name, restrictionStatus = restrictionStatus), Parcelable {

    companion object : ModelMapper<DomainModel, OtableSimplified> {
        override fun from(domainModel: DomainModel): OtableSimplified {
            // The cast throws ClassCastException for any other DomainModel subtype.
            return from(model = domainModel as OtableSimplifiedModel)
        }

        fun from(model: OtableSimplifiedModel): OtableSimplified {
            // tableOptionType stays nullable here, and its conversion takes the raw value rather
            // than a model.
            return OtableSimplified(
                tableId = model.tableId,
                name = model.name,
                description = model.description,
                image = OcafeImage(origin = model.imageUrl),
                tableType = TableType.from(model = model.tableType),
                tableOptionType = TableOptionType.from(rawType = model.tableOptionType),
                restrictionStatus = TableRestrictionStatus.from(model = model.restrictionStatus),
                defaultImage = model.defaultImage,
                guestCount = model.guestCount,
                favoriteUserCount = model.favoriteUserCount,
                postCount = model.postCount,
                noticePostId = model.noticePostId,
            )
        }
    }
}

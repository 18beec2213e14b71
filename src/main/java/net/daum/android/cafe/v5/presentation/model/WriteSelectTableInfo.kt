/*
 * Holds one table the write screen can offer and builds it from the domain model; the keyword
 * match fields stay at 0 until a search copies in real values.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.WriteSelectTableInfoModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class WriteSelectTableInfo(
    val tableId: Long,
    override val name: String,
    val image: OcafeImage,
    val type: TableType,
    val guestCount: Int,
    override val matchStartIndex: Int = 0,
    override val keywordLength: Int = 0
) : KeywordMatchInfo {
    companion object : ModelMapper<WriteSelectTableInfoModel, WriteSelectTableInfo> {
        /**
         * imageUrl is wrapped in OcafeImage and tableType goes through TableType.from.
         */
        override fun from(model: WriteSelectTableInfoModel): WriteSelectTableInfo = with(model) {
            WriteSelectTableInfo(
                tableId = tableId,
                name = name,
                image = OcafeImage(imageUrl),
                type = TableType.from(tableType),
                guestCount = guestCount
            )
        }
    }
}

/*
 * Decodes one favorite table entry, reading createdAt through OffsetDateTimeSerializer, and turns
 * it into FavoriteTableInfoModel.
 */
package net.daum.android.cafe.v5.data.model

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.FavoriteTableInfoModel
import serializer.OffsetDateTimeSerializer

/** One of the viewer's favorite tables. */
@Serializable
data class FavoriteTableInfoDTO(
    val type: FavoriteTableTypeDTO,
    @Serializable(with = OffsetDateTimeSerializer::class) val createdAt: OffsetDateTime,
    val table: TableSummaryDTO,
    val isExistNewPost: Boolean = false,
) : ModelConvertible<FavoriteTableInfoModel> {
    /**
     * Passes the fields positionally in declared order; a missing isExistNewPost has already
     * become false.
     */
    override fun toModel() = FavoriteTableInfoModel(type.toModel(), createdAt, table.toModel(), isExistNewPost)
}

/*
 * Deserializable record of a recently visited table that converts field for field into the domain
 * model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.RecentVisitTableModel

@Serializable
class RecentVisitTableDTO(
    val tableId: Long,
    val name: String,
    val imageUrl: String,
    val isFavorite: Boolean,
    val isExistNewPost: Boolean
) : ModelConvertible<RecentVisitTableModel> {
    /**
     * Arguments are passed by position, so each one lands in the model constructor's parameter at
     * that position, whatever its name; reordering either side silently mismatches same-typed
     * fields.
     */
    override fun toModel(): RecentVisitTableModel = RecentVisitTableModel(
        tableId,
        name,
        imageUrl,
        isFavorite,
        isExistNewPost
    )
}

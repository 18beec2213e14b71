/*
 * Serializable payload holding a suspended-profile count and list, converted with each entry into
 * domain models.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.SuspendProfileListModel

@Serializable
class SuspendProfileListDTO(
    val suspendProfileCount: Int,
    val suspendProfiles: List<SuspendProfileDTO>,
) : ModelConvertible<SuspendProfileListModel> {
    /**
     * The count is copied as received rather than taken from the list size.
     */
    override fun toModel() = SuspendProfileListModel(
        suspendProfileCount = suspendProfileCount,
        suspendProfiles = suspendProfiles.map(SuspendProfileDTO::toModel),
    )
}

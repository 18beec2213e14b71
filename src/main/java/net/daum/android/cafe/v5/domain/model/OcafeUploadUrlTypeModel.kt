/*
 * A sealed set of three cases, so a when over it can be exhaustive.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

sealed class OcafeUploadUrlTypeModel : DomainModel {
    /**
     * The only case that carries data.
     */
    data class TableAttach(val tableId: Long) : OcafeUploadUrlTypeModel()
    data object TableProfile : OcafeUploadUrlTypeModel()
    data object UserProfile : OcafeUploadUrlTypeModel()
}

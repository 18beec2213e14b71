/*
 * Serializable poll thumbnail payload whose nested Poll holds a title plus start and end date
 * strings and copies them one-to-one into the domain OcafePostThumbnailModel.Poll through toModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafePostThumbnailModel

@Serializable
data class OcafePollThumbnailDTO(
    override val data: Poll
) : OcafePostThumbnailDTO() {


    @Serializable
    data class Poll(
        val title: String,
        val startDate: String,
        val endDate: String,
    ) : ModelConvertible<OcafePostThumbnailModel.Poll> {
        /**
         * Dates pass through as the raw strings received, with no parsing or validation here.
         */
        override fun toModel(): OcafePostThumbnailModel.Poll {
            return OcafePostThumbnailModel.Poll(
                title = title,
                startDate = startDate,
                endDate = endDate
            )
        }

    }
}

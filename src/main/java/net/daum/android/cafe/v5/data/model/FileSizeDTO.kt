/*
 * Decodes two integer sizes under the keys original and service and copies them unchanged into the
 * domain file-size model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.FilesizeModel
import net.daum.android.cafe.v5.data.base.ModelConvertible

@Serializable
data class FileSizeDTO(
    @SerialName("original")
    val original: Int,
    @SerialName("service")
    val service: Int,
) : ModelConvertible<FilesizeModel> {
    /**
     * Both values pass through without range checks, so a zero or negative size reaches the model
     * as decoded.
     */
    override fun toModel(): FilesizeModel {
        return FilesizeModel(
            original = original,
            service = service,
        )
    }
}

/*
 * Holds an HTTP method and URL read by kotlinx.serialization, then copies both values unchanged
 * into the domain upload-URL model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafeUploadUrlInfoModel

@Serializable
data class OcafeUploadUrlInfoDTO(
    val method: String,
    val url: String,
) : ModelConvertible<OcafeUploadUrlInfoModel> {

    /**
     * Both strings pass through as they are, with no checks.
     */
    override fun toModel(): OcafeUploadUrlInfoModel =
        OcafeUploadUrlInfoModel(
            method = method,
            url = url,
        )
}

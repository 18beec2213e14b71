/*
 * Holds the six http addresses the upload server returns for one file and copies them all into a
 * UrlModel.
 */
package net.daum.android.cafe.v5.data.model

import com.google.gson.annotations.SerializedName
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.UrlModel

/**
 * The http addresses of an uploaded file in the upload server's answer.
 */
data class UrlDTO(
    @SerializedName("path") val path: String = "",
    @SerializedName("image") val image: String = "",
    @SerializedName("original") val original: String = "",
    @SerializedName("download") val download: String = "",
    @SerializedName("property") val property: String = "",
    @SerializedName("info") val info: String = "",
) : ModelConvertible<UrlModel> {
    /**
     * The arguments go by position, so they must stay in UrlModel's parameter order; all six are
     * Strings, so a reordering on either side would swap addresses without a compile error.
     */
    override fun toModel(): UrlModel = UrlModel(path, image, original, download, property, info)
}

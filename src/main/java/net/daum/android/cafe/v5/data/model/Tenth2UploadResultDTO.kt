package net.daum.android.cafe.v5.data.model

import com.google.gson.annotations.SerializedName
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.Tenth2UploadResultModel

/**
 * The upload server's answer for one uploaded file (the same fields as the older
 * uploader.model.Tenth2UploadResult).
 */
data class Tenth2UploadResultDTO(
    @SerializedName("filesize") val filesize: FileSizeDTO,
    @SerializedName("url") val url: UrlDTO,
    @SerializedName("https") val https: HttpsDTO,
    @SerializedName("property") val property: PropertyDTO,
) : ModelConvertible<Tenth2UploadResultModel> {
    override fun toModel(): Tenth2UploadResultModel =
        Tenth2UploadResultModel(filesize.toModel(), url.toModel(), https.toModel(), property.toModel())
}

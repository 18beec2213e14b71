package net.daum.android.cafe.v5.data.model

import com.google.gson.annotations.SerializedName
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.VideoUploadUrlInfoResultModel

/**
 * Where a cafe article's video goes: its video id, the upload url, and the headers (such as the
 * upload token) that travel with the upload request.
 */
data class CafeVideoUploadUrlInfoDTO(
    @SerializedName("vid") val vid: String = "",
    @SerializedName("url") val url: String = "",
    @SerializedName("header") val header: Map<String, String>? = null,
) : ModelConvertible<VideoUploadUrlInfoResultModel> {
    override fun toModel(): VideoUploadUrlInfoResultModel = VideoUploadUrlInfoResultModel(vid, url, header.orEmpty())
}

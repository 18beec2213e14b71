package net.daum.android.cafe.v5.data.model

import com.google.gson.annotations.SerializedName
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.VideoInfoResultModel

/**
 * The answer of the movie info request; it carries the video once encoding has made it ready.
 */
class CafeMovieInfoResultDTO(
    @SerializedName("videoInfo") val videoInfo: CafeVideoInfoDTO,
) : RequestResult()

/**
 * An uploaded video: its id, length and the thumbnail the article shows.
 */
data class CafeVideoInfoDTO(
    @SerializedName("vid") val vid: String = "",
    @SerializedName("durationSec") val durationSec: Int = 0,
    @SerializedName("thumbnail") val thumbnail: String = "",
) : ModelConvertible<VideoInfoResultModel> {
    override fun toModel(): VideoInfoResultModel = VideoInfoResultModel(vid, durationSec, thumbnail)
}

package net.daum.android.cafe.model.uploader

import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.v5.data.model.VideoInfoResultDTO

/**
 * Wraps video info as a RequestResult.
 */
data class MovieInfoRequestResult(val videoInfo: VideoInfoResultDTO) : RequestResult()

/*
 * Wraps the video info DTO as a RequestResult.
 */
package net.daum.android.cafe.model.uploader

import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.v5.data.model.OcafeVideoInfoResultDTO

data class MovieInfoRequestResult(val videoInfo: OcafeVideoInfoResultDTO) : RequestResult()

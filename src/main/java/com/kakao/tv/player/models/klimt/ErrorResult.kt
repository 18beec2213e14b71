package com.kakao.tv.player.models.klimt

import androidx.annotation.Keep
import com.kakao.tv.common.model.AdditionalInfo

/**
 * 에러 결과
 */
@Keep
data class ErrorResult(
    val code: String? = null,
    val message: String? = null,
    val additionalInfo: AdditionalInfo? = null,
    val reference: String? = null,
)

/*
 * Serializable error; checkUrlForPlayer returns checkUrl, else the URL inside additionalInfo, else
 * null.
 */
package com.kakao.tv.common.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class KatzError(
    val code: String?,
    val message: String,
    val checkUrl: String?,
    val additionalInfo: AdditionalInfo?,
    val metaUrl: String?,
    var needCheck: Boolean = false
) : Serializable {
    val checkUrlForPlayer: String?
        get() = checkUrl ?: additionalInfo?.url
}

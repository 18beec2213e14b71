/*
 * Holds an optional URL that KatzError falls back to when it has no checkUrl.
 */
package com.kakao.tv.common.model

import androidx.annotation.Keep

@Keep
data class AdditionalInfo(
        val url: String? = null
)

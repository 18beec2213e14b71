/*
 * Request wrapper whose only field, url, defaults to an empty string.
 */
package com.kakao.tv.common.model.katz

import androidx.annotation.Keep

@Keep
internal class KatzActionRequest(
    val url: String = "",
)

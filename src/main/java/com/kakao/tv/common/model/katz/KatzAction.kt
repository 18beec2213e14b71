/*
 * Holds an action id, a content type string and an optional button.
 */
package com.kakao.tv.common.model.katz

import androidx.annotation.Keep

@Keep
internal class KatzAction(
    val id: Long = 0,
    val contentType: String? = "",
    val actionButton: KatzActionButton?,
)

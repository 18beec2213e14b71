/*
 * Holds one mutable url, which, unlike KatzPct's, is non-null.
 */
package com.kakao.tv.common.model.katz

import androidx.annotation.Keep

@Keep
internal data class KatzPit(
    var url: String,
)

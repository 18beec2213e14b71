/*
 * Holds an optional purchase link and guide message, both null by default.
 */
package com.kakao.tv.common.model.katz

import androidx.annotation.Keep

@Keep
data class PurchaseData(
    val purchaseLink: String? = null,
    val guideMessage: String? = null
)

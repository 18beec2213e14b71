/*
 * Holds optional purchase data; hasPreview is true only when purchaseLink is non-blank.
 */
package com.kakao.tv.common.model.katz

open class Purchasable(
     val purchase: PurchaseData?
) {
    val hasPreview: Boolean
        get() = !purchase?.purchaseLink.isNullOrBlank()
}

/*
 * Holds one shopping-box ad, with every field, including prices and rates, kept as a nullable
 * string for kotlinx.serialization.
 */
package net.daum.android.cafe.model.popular

import kotlinx.serialization.Serializable

/**
 * With no defaults, decoding expects every key present (null is allowed) unless the Json format is
 * configured otherwise.
 */
@Serializable
data class ShoppingBoxAd (
    val adCntsSeq: String?,
    val adType: String?,
    val cntsTpCd: String?,
    val desc1: String?,
    val desc2: String?,
    val imageUrl1: String?,
    val imageUrl2: String?,
    val linkUrl1: String?,
    val linkUrl2: String?,
    val price: String?,
    val discountPrice: String?,
    val discountRate: String?,
    val mallNm: String?
)

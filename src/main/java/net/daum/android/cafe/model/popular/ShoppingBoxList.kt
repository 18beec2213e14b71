/*
 * Serializable shopping box response holding a result code, message, ad type, grouped ad lists and
 * pagination.
 */
package net.daum.android.cafe.model.popular

import kotlinx.serialization.Serializable
import net.daum.android.cafe.model.RequestResult

@Serializable
data class ShoppingBoxList(
    val code: String?,
    val message: String?,
    val adType: String?,
    val ads: List<List<ShoppingBoxAd>>?,
    val pagination: ShoppingBoxPagination?
) : RequestResult()

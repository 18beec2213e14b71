/*
 * Wraps a GiftScheme so it can be returned as a RequestResult.
 */
package net.daum.android.cafe.model.profile

import net.daum.android.cafe.model.RequestResult

data class GiftSchemeResult(val giftScheme: GiftScheme) : RequestResult()

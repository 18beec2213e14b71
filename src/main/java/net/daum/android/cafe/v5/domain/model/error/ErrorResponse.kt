/*
 * Error payload for kotlinx.serialization; every field has a default, so missing keys still
 * decode.
 */
package net.daum.android.cafe.v5.domain.model.error

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.model.OcafeProfileDTO

@Serializable
class ErrorResponse(
    val blackImages: List<BlackImageModel> = emptyList(),
    val redirectUrl: String = "",
    val profile: OcafeProfileDTO? = null,
) {
    companion object {
        /**
         * Gives the same values as the no-argument constructor.
         */
        fun empty(): ErrorResponse = ErrorResponse(blackImages = emptyList())
    }
}

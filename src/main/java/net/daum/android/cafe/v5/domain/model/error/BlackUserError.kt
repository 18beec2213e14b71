package net.daum.android.cafe.v5.domain.model.error

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.base.ApiError
import net.daum.android.cafe.v5.domain.base.ApiErrorSerializer
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.ExposedException
import net.daum.android.cafe.v5.domain.base.ExposedExceptionSerializer

/**
 * Serializable error whose response defaults to an empty ErrorResponse, so callers can read
 * redirectUrl without checking response for null.
 */
@Serializable
class BlackUserError(
    override val apiError: @Serializable(with = ApiErrorSerializer::class) ApiError,
    override val exposedException: @Serializable(with = ExposedExceptionSerializer::class) ExposedException? = null,
    val response: ErrorResponse = ErrorResponse.empty(),
) : CafeError() {
    /**
     * Reads straight through to the response on each access; nothing is cached here.
     */
    val redirectUrl get() = response.redirectUrl
}

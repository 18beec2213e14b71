/*
 * Wraps a failed API call as a CafeError and exposes the redirect URL from its error response
 * body; with no body given, an empty ErrorResponse is used, so response itself is never null.
 */
package net.daum.android.cafe.v5.domain.model.error

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeError.ApiError
import net.daum.android.cafe.v5.domain.base.CafeError.ExposedException

@Serializable
class BlackUserError(
    override val apiError: ApiError,
    override val exposedException: ExposedException? = null,
    // Named in full: CafeError has an ErrorResponse of its own.
    val response: net.daum.android.cafe.v5.domain.model.error.ErrorResponse =
        net.daum.android.cafe.v5.domain.model.error.ErrorResponse.empty(),
) : CafeError() {
    /**
     * A getter with no stored field, so the URL is read from response on each access and takes its
     * type from ErrorResponse.redirectUrl.
     */
    val redirectUrl get() = response.redirectUrl
}

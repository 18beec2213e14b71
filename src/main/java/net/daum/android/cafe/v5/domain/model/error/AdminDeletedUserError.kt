package net.daum.android.cafe.v5.domain.model.error

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.base.ApiError
import net.daum.android.cafe.v5.domain.base.ApiErrorSerializer
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.ExposedException
import net.daum.android.cafe.v5.domain.base.ExposedExceptionSerializer
import net.daum.android.cafe.v5.domain.model.OcafeProfileModel

/**
 * Serializable so the error can be carried as data; apiError and exposedException use their own
 * serializers. Without a response, an empty ErrorResponse is used rather than null.
 */
@Serializable
class AdminDeletedUserError(
    override val apiError: @Serializable(with = ApiErrorSerializer::class) ApiError,
    override val exposedException: @Serializable(with = ExposedExceptionSerializer::class) ExposedException? = null,
    val response: ErrorResponse = ErrorResponse.empty(),
) : CafeError() {
    /**
     * Recomputed on every read: converts the response profile to a model each time, and is null
     * when the response carries no profile.
     */
    val profile: OcafeProfileModel? get() = response.profile?.toModel()
}

package net.daum.android.cafe.v5.domain.model.error

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeError.ApiError
import net.daum.android.cafe.v5.domain.base.CafeError.ExposedException
import net.daum.android.cafe.v5.domain.model.OcafeProfileModel

/**
 * Serializable so the error can be carried as data. Without a response, an empty ErrorResponse is
 * used rather than null.
 */
@Serializable
class AdminDeletedUserError(
    override val apiError: ApiError,
    override val exposedException: ExposedException? = null,
    // Named in full: CafeError has an ErrorResponse of its own, without the profile.
    val response: net.daum.android.cafe.v5.domain.model.error.ErrorResponse =
        net.daum.android.cafe.v5.domain.model.error.ErrorResponse.empty(),
) : CafeError() {
    /**
     * Recomputed on every read: converts the response profile to a model each time, and is null
     * when the response carries no profile.
     */
    val profile: OcafeProfileModel? get() = response.profile?.toModel()
}

/*
 * Resolves the current user into a UserStatus: logged out, logged in with a public profile, logged
 * in without one, or error. It awaits the login check first and fetches the public profile only
 * for logged-in users. Every branch returns a successful CafeResult, so failures show up as
 * UserStatus.Error rather than as a failed result.
 */
package net.daum.android.cafe.v5.domain.usecase

import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.model.error.OcafeErrorCodeModel
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.model.UserStatus
import repository.BlockRepository

class OcafeUserStatusUseCaseImpl(
    val repository: BlockRepository,
) : BaseUseCase(), UserStatusUseCase {

    override suspend operator fun invoke(): CafeResult<UserStatus> = if (LoginFacade.awaitIsLogin()) {
        repository.getOcafePublicProfile().let { profileResult ->
            when {
                // A present profile value wins over any error, and is converted with
                // OcafeProfile.from.
                profileResult.valueOrNull != null ->
                    CafeResult.success(UserStatus.LoggedInWithProfile(OcafeProfile.from(profileResult.valueOrNull ?: return CafeResult.success(UserStatus.Error))))

                profileResult.errorOrNull != null -> {
                    // Only the profile-not-found code still means logged in; any other error code,
                    // or no value and no error, gives Error.
                    if (profileResult.errorOrNull?.errorCode() == OcafeErrorCodeModel.PUBLIC_PROFILE_NOT_FOUND.code)
                        CafeResult.success(UserStatus.LoggedIn)
                    else
                        CafeResult.success(UserStatus.Error)
                }

                else -> CafeResult.success(UserStatus.Error)
            }
        }
    } else {
        CafeResult.success(UserStatus.LoggedOut)
    }
}

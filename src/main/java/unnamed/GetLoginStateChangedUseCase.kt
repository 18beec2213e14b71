package unnamed

import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.v5.domain.base.BaseUseCase

/**
 * The login changes (login, logout) of the repository, for LoginStateInitializer.
 */
class GetLoginStateChangedUseCase(
    val repository: LoginRepository,
) : BaseUseCase() {
    operator fun invoke() = repository.loginStateChangedFlow
}

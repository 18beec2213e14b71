package login

import kotlinx.coroutines.flow.StateFlow
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import unnamed.LoginState

/**
 * The login state as the login repository keeps it: the current value and every change after.
 */
class GetLoginStateUseCase(private val repository: LoginRepository) : BaseUseCase() {
    operator fun invoke(): StateFlow<LoginState> = repository.loginStateFlow
}

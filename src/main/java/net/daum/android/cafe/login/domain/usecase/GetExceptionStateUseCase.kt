/*
 * Exposes the repository's login state stream narrowed to exception states only, so collectors see
 * nothing but failures.
 */
package net.daum.android.cafe.login.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import unnamed.LoginState

class GetExceptionStateUseCase(
    val repository: LoginRepository,
) : BaseUseCase() {
    operator fun invoke(): Flow<LoginState.Exception> {
        return repository
            .loginStateFlow
            .filterNotNull()
            .mapNotNull { state ->
                state as? LoginState.Exception
            }
    }
}

/*
 * Holds a LoginComponent for the current login account and replaces it with a freshly built one
 * when the account changes. A coroutine in the given scope collects the repository's change flow
 * and compares each result's data with the last seen account. Equal results keep the existing
 * component.
 */
package net.daum.android.cafe.feature.login.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import unnamed.LoginComponent
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import unnamed.LoginAccountModel
import unnamed.ViewModelFactoryProvider

class LoginComponentManager(
    scope: CoroutineScope,
    private val loginRepository: LoginRepository,
    private val componentProvider: Provider<*>,
) : GeneratedComponentManager<LoginComponent> {
    private var component: LoginComponent = (componentProvider.get() as ViewModelFactoryProvider).build()
    var lastLoginState: LoginAccountModel? = loginRepository.loginStateFlow.value.data

    override fun generatedComponent(): LoginComponent = component

    init {
        // Rebuild the component only when the login state really changes.
        scope.launch {
            loginRepository.loginStateChangedFlow.collect { changed ->
                if (lastLoginState == changed.data) return@collect

                // The stored account is updated before the rebuild, so a later equal result is
                // skipped.
                lastLoginState = changed.data
                rebuildComponent()
            }
        }
    }

    private fun rebuildComponent() {
        component = (componentProvider.get() as ViewModelFactoryProvider).build()
    }
}

package net.daum.android.cafe.v5.presentation.screen.ocafe

import net.daum.android.cafe.feature.login.domain.repository.observeState

/**
 * Observes the login state and runs the view model's setup again from the observer's callback.
 */
internal class LoginStateObserver(
    private val model: OcafeViewModel
) {
    /**
     * Suspends for as long as the login repository keeps delivering states, so it should run in a
     * scope that outlives single loads.
     */
    suspend fun observe() {
        model.loginRepository.observeState {
            model.setup(true)
        }
    }
}

/*
 * Collects login-state changes and passes each one to a `LoginStateCollector`. `collectLatest`
 * cancels a still-running handler once a newer value arrives.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeViewModel.observeLoginState() {
    loginStateChangedUseCase().collectLatest(LoginStateCollector(this))
}

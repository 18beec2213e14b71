package net.daum.android.cafe.feature.login.domain.repository

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import net.daum.android.cafe.feature.login.domain.repository.LoginRepository

/**
 * Suspends for as long as the flow is collected, calling doRefresh on every emission without
 * deduplicating.
 */
suspend fun LoginRepository.observeState(doRefresh: () -> Unit) {
    loginStateChangedFlow.onEach { doRefresh() }.collect()
}

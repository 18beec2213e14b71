/*
 * Extension helpers that read the user status through OcafeUserStatusRepositoryImpl, so the
 * receiver must be that type or the cast fails.
 */
package net.daum.android.cafe.v5.domain.repository

import kotlinx.coroutines.flow.first
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusRepositoryImpl
import net.daum.android.cafe.v5.presentation.model.UserStatus

/**
 * Suspends until the flow emits a status other than InProgress or Init, and returns that first
 * settled value.
 */
suspend fun OcafeUserStatusRepository.awaitUserStatus(): UserStatus {
	return (this as OcafeUserStatusRepositoryImpl).userStatusFlow.first {
		it !is UserStatus.InProgress && it !is UserStatus.Init
	}
}

fun OcafeUserStatusRepository.getCurrentUserStatus(): UserStatus {
	return (this as OcafeUserStatusRepositoryImpl).userStatusFlow()
}

suspend fun OcafeUserStatusRepository.hasNotProfile(): Boolean {
	val impl = this as OcafeUserStatusRepositoryImpl
	// Wait until the status has settled, then read the current value.
	impl.awaitUserStatus()
	return impl.userStatusFlow().hasNoPublicProfile()
}

package net.daum.android.cafe.v5.domain.usecase.block

/**
 * Tells whether a profile is blocked by the user, from a list of blocked ids that is loaded once
 * ([prepare]) and loaded again after a block or unblock ([reload]).
 */
interface CheckBlockedProfileUseCase : BlockedProfileChecker {
    /** Loads the blocked ids if they are not loaded yet, and returns this checker. */
    suspend fun prepare(): CheckBlockedProfileUseCase

    /** Loads the blocked ids again. */
    suspend fun reload()
}

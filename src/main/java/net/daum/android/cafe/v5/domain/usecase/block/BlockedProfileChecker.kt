package net.daum.android.cafe.v5.domain.usecase.block

/**
 * Tells whether the user has blocked the profile of the given id.
 */
fun interface BlockedProfileChecker {
    operator fun invoke(profileId: String): Boolean
}

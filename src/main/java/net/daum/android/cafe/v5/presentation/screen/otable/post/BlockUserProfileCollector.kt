/*
 * Once a block completes, reloads the blocked-profile check and then refetches comments.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import net.daum.android.cafe.v5.domain.model.BlockedUserModel

internal class BlockUserProfileCollector(private val vm: OtablePostViewModel) : suspend (BlockedUserModel) -> Unit {
    override suspend fun invoke(blockedUser: BlockedUserModel) {
        with(vm) {
            // Reload comes first because the fetch's collector builds comment state from this use
            // case.
            checkBlockedProfileUseCase.reload()
            fetchComments(null)
        }
    }
}

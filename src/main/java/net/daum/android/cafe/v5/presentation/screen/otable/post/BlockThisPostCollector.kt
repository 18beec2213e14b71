/*
 * When a block result arrives, fires the view model's back-press event; the blocked user value is
 * ignored.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import net.daum.android.cafe.v5.domain.model.BlockedUserModel

internal class BlockThisPostCollector(private val vm: OtablePostViewModel) : suspend (BlockedUserModel) -> Unit {

    override suspend fun invoke(blockedUser: BlockedUserModel) {
        vm.tryEmit(vm.onBackPressEvent, Unit)
    }
}

package net.daum.android.cafe.activity.cafe.home.base

import net.daum.android.cafe.model.block.Block
import net.daum.android.cafe.model.block.entity.Unblock
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.event.ViewPagerEvent
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import unnamed.BlockRepository
import unnamed.CafeHomeBottomTabBarState
import unnamed.VisitLogRecorder

class CafeHomeViewModel(val visitLogRepository: VisitLogRecorder) : CafeStateViewModel() {

    private val blockRepository = BlockRepository()

    val bottomTabBarState = CafeFlow.stateFlow(CafeHomeBottomTabBarState())
    val viewPagerEvent = CafeFlow.sharedFlow<ViewPagerEvent>()
    val cafeHomeEvent = CafeFlow.sharedFlow<CafeHomeEventType>()
    val blockMemberEvent = CafeFlow.sharedFlow<BlockEvent>()

    fun onReselectTab() {
        viewPagerEvent.tryEmit(ViewPagerEvent.TabReselected)
    }

    /**
     * Copies the current state so only isGuest changes and every other bottom-bar field
     * keeps its value.
     */
    fun setBottomTabBarType(isGuest: Boolean) = launch {
        bottomTabBarState.emit(
            bottomTabBarState.value.copy(
                isGuest = isGuest
            )
        )
    }

    fun setEvent(eventType: CafeHomeEventType) {
        cafeHomeEvent.tryEmit(eventType)
    }

    /**
     * On success, the event carries the blocked user's userId, not blockId. On failure, the error goes to
     * a toast of the common error message and no block event is emitted.
     */
    fun unblock(unblock: Unblock) {
        blockRepository.remove(
            grpid = unblock.grpId,
            blockId = unblock.blockId,
            onSuccess = { blockMemberEvent.tryEmit(BlockEvent.UnblockSuccess(unblock.userId)) },
            onError = { error -> showToastWithCodeEvent.tryEmit(CafeStateError.Normal().cause(error)) }
        )
    }

    /**
     * The map is split in two, so no key lands in both sets. For example, {"a": b, "c": null}
     * gives blockMap {"a": b} and unblockSet {"c"}.
     */
    fun updateBlockMap(blockMapForUpdate: HashMap<String, Block?>) {
        // Entries with a null block are reported as unblocked.
        blockMemberEvent.tryEmit(
            BlockEvent.UpdateBlockMap(
                blockMap = blockMapForUpdate.filterValues { it != null }.mapValues { it.value as Block },
                unblockSet = blockMapForUpdate.filterValues { it == null }.keys
            )
        )
    }

    fun visitHome(grpid: String) = launch {
        visitLogRepository.visitCafeHome(grpid)
    }
}

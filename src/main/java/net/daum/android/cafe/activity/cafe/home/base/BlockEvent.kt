/*
 * Events for member blocking: either one user was unblocked, or the block map changed.
 */
package net.daum.android.cafe.activity.cafe.home.base

import net.daum.android.cafe.model.block.Block

sealed class BlockEvent {
    data class UnblockSuccess(val userId: String) : BlockEvent()
    /**
     * unblockSet holds the keys that had no Block, so they are kept out of blockMap.
     */
    data class UpdateBlockMap(
        val blockMap: Map<String, Block>,
        val unblockSet: Set<String>
    ) : BlockEvent()
}

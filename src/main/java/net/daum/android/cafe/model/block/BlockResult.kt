/*
 * A RequestResult subtype holding a list of BlockMember entries, declared non-null.
 */
package net.daum.android.cafe.model.block

import net.daum.android.cafe.model.RequestResult

data class BlockResult(
    val blocks: List<BlockMember>
) : RequestResult()

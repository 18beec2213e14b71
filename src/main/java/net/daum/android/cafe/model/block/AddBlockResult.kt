/*
 * A RequestResult subtype that also holds the blockId string of a block.
 */
package net.daum.android.cafe.model.block

import net.daum.android.cafe.model.RequestResult

data class AddBlockResult(
    val blockId: String,
) : RequestResult()

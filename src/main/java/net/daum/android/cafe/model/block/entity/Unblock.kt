/*
 * Holds the grpId, userId and blockId strings grouped together as one Unblock value.
 */
package net.daum.android.cafe.model.block.entity

data class Unblock(
    val grpId: String,
    val userId: String,
    val blockId: String
)

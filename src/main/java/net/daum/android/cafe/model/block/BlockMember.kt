/*
 * One blocked entry: blockId, nickname, profile image and register date, all as strings.
 */
package net.daum.android.cafe.model.block

data class BlockMember(
    val blockId: String,
    val nickname: String,
    val profileImage: String,
    val registerDate: String
)

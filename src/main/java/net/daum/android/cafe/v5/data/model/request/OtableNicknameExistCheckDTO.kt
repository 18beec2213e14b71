/*
 * Serializable request body holding a single non-null nickname string.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class OtableNicknameExistCheckDTO(
    val nickname: String
)

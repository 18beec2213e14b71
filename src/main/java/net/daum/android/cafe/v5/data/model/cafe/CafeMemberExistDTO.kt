/*
 * Serializable wrapper around a single Boolean, isExist, for reading or writing with
 * kotlinx.serialization.
 */
package net.daum.android.cafe.v5.data.model.cafe

import kotlinx.serialization.Serializable

@Serializable
data class CafeMemberExistDTO(
    val isExist: Boolean
)

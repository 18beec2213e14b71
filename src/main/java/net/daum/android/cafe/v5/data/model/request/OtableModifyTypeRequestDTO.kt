/*
 * Serializable request body holding only the table type, as a plain string.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class OtableModifyTypeRequestDTO(
    val tableType: String,
)

/*
 * Serializable request body with a name and a target table id, which may be null.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class OtableNameHintRequestDTO(
    val name: String,
    val targetTableId: Long?,
)

/*
 * Serializable request body pairing a title string with a content string.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class WriteSelectTableRequestDTO(
    val title: String,
    val content: String,
)

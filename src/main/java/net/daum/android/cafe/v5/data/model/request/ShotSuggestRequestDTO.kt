/*
 * Holds one word string, serialized with kotlinx.serialization as the payload of a suggestion
 * request.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class ShotSuggestRequestDTO(
    val word: String,
)

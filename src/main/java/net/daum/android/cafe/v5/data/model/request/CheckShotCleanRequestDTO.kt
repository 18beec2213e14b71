/*
 * Serializable request body holding the single word to be checked.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class CheckShotCleanRequestDTO(
    val word: String
)

/*
 * Serializable request body holding a single Long id, with no mapper from a domain model.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class UniversityDigitalCardRequestDTO(
    val id: Long,
)

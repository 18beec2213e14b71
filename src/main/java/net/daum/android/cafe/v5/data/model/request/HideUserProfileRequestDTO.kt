/*
 * Holds one profile id string, serialized with kotlinx.serialization as the payload of a hide
 * request.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class HideUserProfileRequestDTO(
    val profileId: String,
)

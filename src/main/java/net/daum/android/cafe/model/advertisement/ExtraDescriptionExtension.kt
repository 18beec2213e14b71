/*
 * Carries one extra description string for an advertisement, serialized under the key
 * "description"; it may be null.
 */
package net.daum.android.cafe.model.advertisement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExtraDescriptionExtension(
    @SerialName("description")
    val description: String?,
)

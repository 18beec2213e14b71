/*
 * Carries one extra headline string for an advertisement, serialized under the key "headline"; it
 * may be null.
 */
package net.daum.android.cafe.model.advertisement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExtraHeadlineExtension(
    @SerialName("headline")
    val headline: String?,
)

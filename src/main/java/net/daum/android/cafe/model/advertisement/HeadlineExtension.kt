/*
 * Pairs an advertisement headline with its click URL; both may be null and are serialized under
 * their own names.
 */
package net.daum.android.cafe.model.advertisement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HeadlineExtension(
    @SerialName("headline")
    val headline: String?,
    @SerialName("clickUrl")
    val clickUrl: String?,
)

/*
 * Holds an advertisement's heading, description and click URL as one serializable value, read from
 * keys of the same names.
 */
package net.daum.android.cafe.model.advertisement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field may be null.
 */
@Serializable
data class DescriptionExtension(
    @SerialName("heading")
    val heading: String?,
    @SerialName("description")
    val description: String?,
    @SerialName("clickUrl")
    val clickUrl: String?,
)

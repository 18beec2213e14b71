/*
 * Models a serializable response that pairs a code and a message with a list of
 * PowercontentsAdvertisement ads.
 */
package net.daum.android.cafe.model.advertisement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property maps to the JSON key of the same name, and only totalCount accepts null.
 */
@Serializable
data class PowercontentsResponse(
    @SerialName("code")
    val code: String,
    @SerialName("message")
    val message: String,
    @SerialName("ads")
    val ads: List<PowercontentsAdvertisement>,
    @SerialName("totalCount")
    val totalCount: Int?,
)

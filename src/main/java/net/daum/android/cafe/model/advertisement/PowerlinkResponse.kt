/*
 * Models a serializable response that pairs a code and a message with a list of
 * PowerlinkAdvertisement ads.
 */
package net.daum.android.cafe.model.advertisement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PowerlinkResponse(
    @SerialName("code")
    val code: String,
    @SerialName("message")
    val message: String,
    @SerialName("ads")
    val ads: List<PowerlinkAdvertisement>,
    @SerialName("totalCount")
    val totalCount: Int?,
)

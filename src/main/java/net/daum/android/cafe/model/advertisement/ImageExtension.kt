/*
 * Carries a nullable image URL and click URL under the same JSON keys for Gson and
 * kotlinx.serialization.
 */
package net.daum.android.cafe.model.advertisement

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ImageExtension(
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("clickUrl")
    val clickUrl: String?
)

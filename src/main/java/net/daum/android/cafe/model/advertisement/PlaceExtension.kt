/*
 * Carries nullable place details under matching JSON keys for Gson and kotlinx.serialization:
 * prices stay strings, opening hours are a string list, and review and booking counts are
 * integers.
 */
package net.daum.android.cafe.model.advertisement

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so callers must handle any of them being null.
 */
@Serializable
data class PlaceExtension(
    @SerializedName("minimumPrice")
    val minimumPrice: String?,
    @SerializedName("openingHours")
    val openingHours: List<String>?,
    @SerializedName("promotionTitle")
    val promotionTitle: String?,
    @SerializedName("reviewCount")
    val reviewCount: Int?,
    @SerializedName("recentBookingCount")
    val recentBookingCount: Int?,
    @SerializedName("averagePrice")
    val averagePrice: String?,
    @SerializedName("menuPrice")
    val menuPrice: String?,
    @SerializedName("clickUrl")
    val clickUrl: String?,
)

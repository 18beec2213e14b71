/*
 * Holds one advertisement decoded with kotlinx.serialization: four text fields override members of
 * Advertisement, and the rest carry image, company and count details for this kind of ad.
 */
package net.daum.android.cafe.model.advertisement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName repeats its property name, so JSON keys match the Kotlin names exactly; every
 * value is nullable, so a JSON null decodes without error.
 */
@Serializable
data class PowercontentsAdvertisement(
    @SerialName("headline")
    override val headline: String?,
    @SerialName("description")
    override val description: String?,
    @SerialName("displayUrl")
    override val displayUrl: String?,
    @SerialName("clickUrl")
    override val clickUrl: String?,
    @SerialName("imageUrl")
    val imageUrl: String?,
    @SerialName("displayName")
    val displayName: String?,
    @SerialName("contentIssueDate")
    val contentIssueDate: String?,
    @SerialName("companyName")
    val companyName: String?,
    @SerialName("medicalNo")
    val medicalNo: String?,
    @SerialName("imageUrlList")
    val imageUrlList: List<String>?,
    @SerialName("profileImageUrl")
    val profileImageUrl: String?,
    @SerialName("imageCount")
    val imageCount: Int?
) : Advertisement()

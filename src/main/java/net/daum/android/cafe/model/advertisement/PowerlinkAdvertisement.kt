/*
 * Holds one powerlink advertisement as a serializable data class, with each property bound to the
 * JSON key named in its SerialName. Four of them fill the headline, description, display URL and
 * click URL declared by Advertisement, so generic advertisement code reads those. The extensions,
 * icon flags, favicon, site name and medicalNo are reachable only through this type.
 */
package net.daum.android.cafe.model.advertisement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property accepts null, and for the list extensions null and an empty list are separate
 * cases that readers must both handle. Equality and copy cover all nineteen properties, and
 * renaming a property keeps its JSON key only while its SerialName stays unchanged.
 */
@Serializable
data class PowerlinkAdvertisement(
    @SerialName("headline")
    override val headline: String?,
    @SerialName("description")
    override val description: String?,
    @SerialName("displayUrl")
    override val displayUrl: String?,
    @SerialName("clickUrl")
    override val clickUrl: String?,
    @SerialName("imageExtension")
    val imageExtension: ImageExtension?,
    @SerialName("subLinkExtension")
    val subLinkExtension: List<SubLinkExtension>?,
    @SerialName("descriptionExtension")
    val descriptionExtension: DescriptionExtension?,
    @SerialName("priceLinkExtension")
    val priceLinkExtension: List<PriceLinkExtension>?,
    @SerialName("placeExtension")
    val placeExtension: PlaceExtension?,
    @SerialName("extraHeadlineExtensions")
    val extraHeadlineExtensions: List<ExtraHeadlineExtension>?,
    @SerialName("extraDescriptionExtension")
    val extraDescriptionExtension: ExtraDescriptionExtension?,
    @SerialName("headlineExtension")
    val headlineExtension: HeadlineExtension?,
    @SerialName("bookingExtension")
    val bookingExtension: BookingExtension?,
    @SerialName("naverPayIconType")
    val naverPayIconType: Int?,
    @SerialName("isNaverLoginIconEnabled")
    val isNaverLoginIconEnabled: Boolean?,
    @SerialName("isTalkTalkIconEnabled")
    val isTalkTalkIconEnabled: Boolean?,
    @SerialName("faviconImageUrl")
    val faviconImageUrl: String?,
    @SerialName("medicalNo")
    val medicalNo: String?,
    @SerialName("siteName")
    val siteName: String?,
) : Advertisement()

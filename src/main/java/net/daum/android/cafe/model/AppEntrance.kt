/*
 * Holds optional entrance images and two optional ad variants, reports whether any of them is
 * present, and flattens them into an ordered AppEntranceType list. Null or empty inputs add
 * nothing.
 */
package net.daum.android.cafe.model

import java.io.Serializable

data class AppEntrance(
    private val entranceImages: List<AppEntranceType.EntranceImage>?,
    private val advertisement: AppEntranceType.Advertisement?,
    private val advertising: AppEntranceType.NewAdvertisement?,
) : Serializable {

    /**
     * True if there is at least one image or either ad is enabled; a null image list counts as
     * empty.
     */
    fun hasBanner() = (entranceImages?.isNotEmpty() == true || hasLegacyAd() || hasNewAd())

    fun hasLegacyAd() = advertisement?.isEnabled == true

    fun hasNewAd() = advertising?.adfitAds?.isEnabled == true

    /**
     * True only when neither ad variant is enabled; images play no part here.
     */
    fun hasNotAd() = hasLegacyAd().not() && hasNewAd().not()

    // The new ad takes precedence over the legacy one; entrance images follow the ad.
    fun toTypeList(): List<AppEntranceType> {
        val list = ArrayList<AppEntranceType>()
        // At most one ad is added, so if both are enabled only the new one appears. For example,
        // new plus legacy plus two images gives three items.
        if (advertising != null && hasNewAd()) {
            list.add(advertising)
        } else if (advertisement != null && advertisement.isEnabled) {
            list.add(advertisement)
        }
        if (entranceImages?.isNotEmpty() == true) {
            list.addAll(entranceImages)
        }
        return list
    }
}

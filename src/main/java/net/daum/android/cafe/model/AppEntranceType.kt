/*
 * Sealed set of entrance items: an image with a link, a legacy ad, or a new ad whose client id
 * comes from its nested unit id.
 */
package net.daum.android.cafe.model

import java.io.Serializable

sealed class AppEntranceType : Serializable {

    /**
     * Ad variants return an empty string rather than null.
     */
    fun imageUrl(): String = if (this is EntranceImage) imageUrl else ""

    data class EntranceImage(
        val imageUrl: String,
        val linkUrl: String,
    ) : AppEntranceType(), Serializable

    data class NewAdvertisement(
        val adfitAds: AdfitAds,
    ) : AppEntranceType(), Serializable {

        /**
         * Computed on each read by walking from adfitAds through mediaTypes to androidApp.
         */
        val clientId get() = adfitAds.mediaTypes.androidApp.unitId
    }

    data class Advertisement(
        val cp: String,
        val isEnabled: Boolean,
        val channel: String,
    ) : AppEntranceType(), Serializable
}

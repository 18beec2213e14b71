/*
 * Serializable ad settings: an enabled flag plus the media types that hold the unit id.
 */
package net.daum.android.cafe.model

import java.io.Serializable

data class AdfitAds(
    val isEnabled: Boolean,
    val mediaTypes: MediaTypes,
) : Serializable

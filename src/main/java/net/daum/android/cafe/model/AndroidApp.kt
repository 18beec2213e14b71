/*
 * Serializable holder for the unit id, which NewAdvertisement exposes as clientId.
 */
package net.daum.android.cafe.model

import java.io.Serializable

data class AndroidApp(
    val unitId: String,
) : Serializable

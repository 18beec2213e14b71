/*
 * Carries one hasNew flag, read from the JSON key hasNew, as a request result.
 */
package net.daum.android.cafe.model.ocafe

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.cafe.model.RequestResult

@Serializable
data class OcafeHasNewPosts(@SerialName("hasNew") val hasNew: Boolean) : RequestResult()

/*
 * Serializable booking extension that holds only a click URL.
 */
package net.daum.android.cafe.model.advertisement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookingExtension(
    @SerialName("clickUrl")
    val clickUrl: String?,
) {

    /**
     * Equality and the hash both rest on clickUrl alone, and a null URL hashes to 0, so two
     * instances with null URLs are equal.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) true else if (other !is BookingExtension) false else clickUrl == other.clickUrl

    override fun hashCode(): Int =
        clickUrl?.hashCode() ?: 0
}

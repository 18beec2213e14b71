/*
 * Holds a single scheme parameter string for a gift.
 */
package net.daum.android.cafe.model.profile

data class GiftScheme(
    val schemeParameter: String,
)

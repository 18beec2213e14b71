/*
 * Declares the nullable text and link fields that every serializable advertisement subtype must
 * supply.
 */
package net.daum.android.cafe.model.advertisement

import kotlinx.serialization.Serializable

@Serializable
sealed class Advertisement {

    abstract val clickUrl: String?

    abstract val description: String?

    abstract val displayUrl: String?

    abstract val headline: String?
}

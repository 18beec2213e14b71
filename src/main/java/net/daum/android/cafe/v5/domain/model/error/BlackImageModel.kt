/*
 * A single url string, serializable through kotlinx.serialization's @Serializable annotation.
 */
package net.daum.android.cafe.v5.domain.model.error

import kotlinx.serialization.Serializable

@Serializable
class BlackImageModel(
    val url: String
)

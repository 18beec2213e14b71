/*
 * Serializable key that pairs a photo's URI string with an optional Long id.
 */
package com.kakao.kandinsky.history

import kotlinx.serialization.Serializable

@Serializable
data class KPhotoKey(
    val uri: String,
    val id: Long?,
)

/*
 * Describes how one keyed image is fetched: it turns a source Uri into an ImageRequest with the
 * optional bitmap transform and a bundle that carries the key and the dark-mode flag.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.net.Uri
import com.naver.gfpsdk.internal.ResourceRequest

internal class ImageRequestSpec(
    private val key: String,
    private val transformation: BitmapTransform? = null,
    private val darkMode: Boolean = false,
) {

    val tag: String
        get() = key

    val isDarkMode: Boolean
        get() = darkMode

    fun createRequest(source: Uri): ImageRequest {
        return ImageRequest(
            source, 2.0,
            transformation,
            ResourceRequest.createBundle(ResourceRequest.IMAGE_REQUEST_TYPE, key).apply {
                // Stored under "darkMode" in the bundle built for the image request type and this
                // key.
                putBoolean("darkMode", darkMode)
            },
        )
    }
}

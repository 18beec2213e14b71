/*
 * Describes an image with a fixed scale factor of 2.0, where the required width and height default
 * to the natural size. The secondary constructor copies drawable, uri and size from an existing
 * ImageInfo and replaces only the required dimensions.
 */
package com.naver.gfpsdk.mediation

import android.graphics.drawable.Drawable
import android.net.Uri
import unnamed.ImageInfo

internal class NdaImage @JvmOverloads constructor(
    drawable: Drawable?,
    uri: Uri,
    width: Int,
    height: Int,
    requiredWidth: Int = width,
    requiredHeight: Int = height,
) : ImageInfo(drawable, uri, IMAGE_SCALE_FACTOR, width, height, requiredWidth, requiredHeight) {

    companion object {
        const val IMAGE_SCALE_FACTOR = 2.0
    }

    constructor(image: ImageInfo, requiredWidth: Int, requiredHeight: Int) : this(
        image.drawable,
        image.uri,
        image.width,
        image.height,
        requiredWidth,
        requiredHeight
    )
}

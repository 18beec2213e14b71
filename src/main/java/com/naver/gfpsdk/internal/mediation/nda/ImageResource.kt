/*
 * Holds one image asset under an AdInfoProvider key, with an optional link, dark-mode image, alt
 * text and style.
 */
package com.naver.gfpsdk.internal.mediation.nda

import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.internal.Style
import unnamed.ImageInfo

internal data class ImageResource(
    override val key: String,
    override val link: NativeData.Link? = null,
    val image: ImageInfo,
    val imageForDarkMode: ImageInfo? = null,
    val altText: String? = null,
    val style: Style? = null,
) : AdInfoProvider

package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedCompanion
import kotlin.math.abs
import unnamed.ResourceValue
import unnamed.VastResources

internal val imageMimeTypes = listOf(
    "image/jpeg",
    "image/jpg",
    "image/png",
    "image/bmp",
    "image/gif",
)

fun <T> MutableCollection<T>.addIfNotNull(element: T?) {
    if (element != null) {
        add(element)
    }
}

fun ResolvedCompanion.scoreCompanion(containerWidth: Int, containerHeight: Int): Double {
    val resource = selectBestResource() ?: return 0.0
    // Both heights are divisors in the ratio below, so a zero height scores 0 instead.
    if (containerHeight == 0 || height == 0) {
        return 0.0
    }

    // Aspect ratios are compared as width over height: a 300x250 container and a 300x250 companion
    // give 0.
    val ratioDiff = abs((containerWidth.toDouble() / containerHeight) - (width.toDouble() / height))
    // Relative width gap, taken as absolute so a larger companion also counts positively. For a
    // 600-wide container and a 300-wide companion this is 0.5.
    val sizeDiff = abs((containerWidth.toDouble() - width) / containerWidth) // 한 width 가 weight 보다 작다면 양수로 변환

    // A perfect size and ratio match keeps the full resource score. The 0.5 width gap above with
    // an equal ratio gives score / 1.5.
    return resource.score / (1 + (sizeDiff + ratioDiff))
}

/**
 * Returns the first non-blank HTML resource; if there is none, the first non-blank iframe resource;
 * otherwise the first static resource whose creative type is a supported image mime type.
 */
internal fun VastResources.selectBestResource(): ResourceValue? {
    return htmlResources
        .mapNotNull { nonBlankValue -> nonBlankValue.takeUnless { it.isBlank() }?.let { ResourceValue.HtmlResource(it) } }
        .getOrNull(0)
        ?: iFrameResources
            .mapNotNull { nonBlankValue -> nonBlankValue.takeUnless { it.isBlank() }?.let { ResourceValue.IFrameResource(it) } }
            .getOrNull(0)
        ?: staticResources
            .mapNotNull { resource ->
                val creativeType = resource.creativeType
                val content = resource.content
                // The creative type is lowercased so that "IMAGE/PNG" still matches. Entries
                // without content are skipped.
                if (content != null && creativeType.lowercase() in imageMimeTypes) ResourceValue.StaticResource(content) else null
            }
            .getOrNull(0)
}

package com.naver.gfpsdk.internal.mediation.nda

import com.naver.ads.video.vast.ResolvedVast

/**
 * Returns the [ResolvedVast] carried by this [VideoResource], failing if it has not been resolved yet.
 */
internal fun VideoResource.requireResolvedVast(): ResolvedVast {
    // Throws IllegalStateException with the key when resolvedVast is null.
    return checkNotNull(resolvedVast) {
        "VideoResource(key=$key) was consumed before its VAST was resolved. " +
            "resolvedVast is null until the lazy render path parses VAST and " +
            "replaces this resource."
    }
}

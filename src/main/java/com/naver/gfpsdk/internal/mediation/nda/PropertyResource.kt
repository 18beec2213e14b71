/*
 * Pairs a key with a string value; `colorValue` gives null whenever RGBA parsing throws.
 */
package com.naver.gfpsdk.internal.mediation.nda

import unnamed.parseRGBAColor

data class PropertyResource(
    override val key: String,
    val value: String,
) : KeyedResource {

    val colorValue: Int?
        get() = runCatching { parseRGBAColor(value) }.getOrNull()
}

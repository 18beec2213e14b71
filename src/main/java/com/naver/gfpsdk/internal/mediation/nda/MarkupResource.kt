/*
 * Holds a keyed markup string together with its base URL and response size.
 */
package com.naver.gfpsdk.internal.mediation.nda

import unnamed.AdWebViewSize

internal data class MarkupResource(
    override val key: String,
    val markup: String,
    val baseUrl: String,
    val responseSize: AdWebViewSize
) : KeyedResource

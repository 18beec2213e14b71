package com.naver.gfpsdk.internal.mediation.nda

import com.naver.gfpsdk.internal.NativeData
import unnamed.toNotBlankStringList

/**
 * "#" counts as valid even without any non-blank click or fallback URL.
 */
internal fun NativeData.Link.isValidLink(): Boolean =
    curlRef == "#" || toNotBlankStringList(curlRef, furlRef).isNotEmpty()

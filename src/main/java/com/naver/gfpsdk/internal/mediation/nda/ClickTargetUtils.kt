/*
 * A link counts as valid when curl is "#" or toNotBlankStringList(curl, furl) is nonempty.
 */
package com.naver.gfpsdk.internal.mediation.nda

import com.naver.gfpsdk.internal.NativeData
import unnamed.CollectionUtils

internal fun NativeData.Link.isValidLink(): Boolean =
    curl == "#" || CollectionUtils.toNotBlankStringList(curl, furl).isNotEmpty()

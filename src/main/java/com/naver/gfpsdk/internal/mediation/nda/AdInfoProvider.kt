/*
 * Declares a keyed resource that can also supply an optional native-ad link.
 */
package com.naver.gfpsdk.internal.mediation.nda

import com.naver.gfpsdk.internal.NativeData

interface AdInfoProvider : KeyedResource {
    val link: NativeData.Link?
}

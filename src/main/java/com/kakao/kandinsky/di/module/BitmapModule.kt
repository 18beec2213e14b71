/*
 * Hands out the BitmapLoader it was built with, unchanged, on every call.
 */
package com.kakao.kandinsky.di.module

import com.kakao.kandinsky.delegate.BitmapLoader

class BitmapModule(
    private val bitmapLoader: BitmapLoader
) {
    fun provideBitmapLoader(): BitmapLoader {
        return bitmapLoader
    }
}

/*
 * Supplies BaseFilter with a single MosaicShader, built from the given mosaic region and original
 * bitmap size.
 */
package com.kakao.kandinsky.core.filter.filter

import android.util.Size
import com.kakao.kandinsky.core.filter.gl.GLResourcesProvider
import com.kakao.kandinsky.core.filter.shader.MosaicShader
import com.kakao.kandinsky.core.kdphoto.Mosaic

class MosaicFilter(
    glResourcesProvider: GLResourcesProvider,
    position: Mosaic,
    originBitmapSize: Size,
) : BaseFilter(glResourcesProvider) {
    /**
     * Built once at construction, so the region and size cannot change afterwards; MosaicChain
     * runs several of these filters in sequence.
     */
    private val shader = MosaicShader(
        glResourcesProvider,
        position,
        originBitmapSize
    )
    override fun getShader(): MosaicShader {
        return shader
    }
}

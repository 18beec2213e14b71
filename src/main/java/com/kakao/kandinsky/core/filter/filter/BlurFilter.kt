/*
 * Supplies BaseFilter with a single BlurShader, built from the given blur, original bitmap size
 * and index, and returned by every getShader call.
 */
package com.kakao.kandinsky.core.filter.filter

import android.util.Size
import com.kakao.kandinsky.core.filter.gl.GLResourcesProvider
import com.kakao.kandinsky.core.filter.shader.BlurShader
import com.kakao.kandinsky.core.kdphoto.Blur

class BlurFilter(
    glResourcesProvider: GLResourcesProvider,
    blur: Blur,
    originBitmapSize: Size,
    index: Int,
) : BaseFilter(glResourcesProvider) {
    /**
     * Created once at construction, so the blur settings, size and index stay fixed for this
     * filter; different values need a new BlurFilter.
     */
    private val shader = BlurShader(
        glResourcesProvider,
        blur,
        originBitmapSize,
        index
    )

    override fun getShader(): BlurShader {
        return shader
    }
}

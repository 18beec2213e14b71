/*
 * Supplies BaseFilter with one TexturePassShader; beyond the GL resources provider, this filter
 * takes no settings of its own.
 */
package com.kakao.kandinsky.core.filter.filter

import com.kakao.kandinsky.core.filter.gl.GLResourcesProvider
import com.kakao.kandinsky.core.filter.shader.TexturePassShader

class PassFilter(
    glResourcesProvider: GLResourcesProvider,
) : BaseFilter(glResourcesProvider) {
    private val shader = TexturePassShader(
        glResourcesProvider
    )
    override fun getShader(): TexturePassShader {
        return shader
    }
}

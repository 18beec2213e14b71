/*
 * Holds one EffectShader for BaseFilter and lets its effect be changed later on that same shader
 * instead of by building a new filter.
 */
package com.kakao.kandinsky.core.filter.filter

import com.kakao.kandinsky.core.filter.gl.GLResourcesProvider
import com.kakao.kandinsky.core.filter.shader.EffectShader
import com.kakao.kandinsky.core.kdphoto.Effect
import com.kakao.kandinsky.utils.Logger

class EffectFilter(
    glResourcesProvider: GLResourcesProvider,
) : BaseFilter(glResourcesProvider) {
    private val shader = EffectShader(
        glResourcesProvider
    )

    override fun getShader(): EffectShader {
        return shader
    }

    /**
     * Logs the new effect, then passes it to the shader that getShader returns, so no new shader
     * or filter is created.
     */
    fun updateEffect(effect: Effect) {
        Logger.log("update effect $effect")
        getShader().setEffect(effect)
    }
}

/*
 * Runs a list of mosaic filters in order, each reading the previous filter's output texture, and
 * releases the in-between textures as it goes. capture reads only from the last filter, and delete
 * releases every filter in the list; the caller's input texture is never released here.
 */
package com.kakao.kandinsky.core.filter.filter

import android.graphics.Bitmap
import com.kakao.kandinsky.core.filter.gl.GLResourcesProvider
import com.kakao.kandinsky.core.filter.gl.GLTexture
import com.kakao.kandinsky.core.filter.gl.GLTools

class MosaicChain(
    private val glResourcesProvider: GLResourcesProvider,
    private val mosaicList: List<MosaicFilter>,
) {
    /**
     * Returns null when the list is empty.
     */
    fun capture(): Bitmap? {
        return mosaicList.lastOrNull()?.capture()
    }

    /**
     * With an empty list the input texture comes back unchanged. With filters A and B: A reads the
     * input, B reads A's output, A's output is then released, and B's output is returned for the
     * caller to handle.
     */
    fun execute(inputTexture: GLTexture): GLTexture {
        var prevTexture: GLTexture? = null
        var outputTexture: GLTexture = inputTexture

        for (shader in mosaicList) {
            prevTexture = outputTexture
            outputTexture = shader.execute(inputTexture = outputTexture)
            // Intermediate textures are released; the caller's input texture is kept
            prevTexture?.takeIf { it != inputTexture }?.let { glResourcesProvider.releaseTexture(it) }
            GLTools.checkGLError("mosaic($shader) execute", true)
        }

        return outputTexture
    }

    fun delete() {
        mosaicList.forEach { it.release() }
        GLTools.checkGLError("mosaic chain release")
    }
}

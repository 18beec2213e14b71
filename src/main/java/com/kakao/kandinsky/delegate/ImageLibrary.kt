package com.kakao.kandinsky.delegate

import androidx.compose.runtime.Composable
import unnamed.Alignment2
import unnamed.ImageTransform
import unnamed.Modifier2
import unnamed.ScaleFactorComputer

/**
 * Lets callers render an image through any library; every parameter is nullable, so an
 * implementation must handle each being absent.
 */
interface ImageLibrary {
    @Composable
    fun <T> AsyncImage(
        model: T?,
        imageTransform: ImageTransform?,
        contentDescription: String?,
        modifier: Modifier2?,
        alignment: Alignment2?,
        contentScale: ScaleFactorComputer?,
    )
}

/*
 * Contract for a composable that draws a model asynchronously and hands the optional
 * ImageTransform to whichever image library implements it.
 */
package com.kakao.kandinsky.delegate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import unnamed.ImageTransform
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

interface ImageLibrary {
    /**
     * All styling parameters are nullable and have no defaults, so each implementation decides
     * what a null means.
     */
    @Composable
    fun <T> AsyncImage(
        model: T?,
        imageTransform: ImageTransform?,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
    )
}

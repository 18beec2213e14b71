package com.kakao.keditor.plugin.imagegrid.request

import com.kakao.keditor.plugin.imagegrid.ImageGridItem
import com.kakao.keditor.request.KeditorRequest

/**
 * OpenImageGridEditor is a request to open the image grid editor.
 */
data class OpenImageGridEditor(
    val imageGridItem: ImageGridItem? = null
): KeditorRequest

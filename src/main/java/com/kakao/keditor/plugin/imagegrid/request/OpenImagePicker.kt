package com.kakao.keditor.plugin.imagegrid.request

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.request.KeditorRequest

/**
 * OpenImagePicker is a request to open the image picker.
 */
data class OpenImagePicker(
    val item: KeditorItem? = null
): KeditorRequest

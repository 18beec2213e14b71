package com.kakao.keditor.plugin.imagegrid.request

import android.app.Activity

import com.kakao.keditor.plugin.imagegrid.ImageGridCellItem
import com.kakao.keditor.request.KeditorRequest

/**
 * OpenImageGridImagePicker is a request to open the image picker for the image grid.
 */
data class OpenImageGridImagePicker(
  val activity: Activity,
  val currentCount: Int,
  val item: ImageGridCellItem? = null
) : KeditorRequest

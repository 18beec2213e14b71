/*
 * Focused request carrying the ImageGridItem to update; focusedItem starts null and
 * focusedPosition 0 until assigned.
 */
package com.kakao.keditor.plugin.imagegrid.request

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.imagegrid.ImageGridItem
import com.kakao.keditor.request.FocusedRequest

class UpdateImageGrid(val item: ImageGridItem): FocusedRequest {
  override var focusedItem: KeditorItem? = null
  override var focusedPosition: Int = 0
}

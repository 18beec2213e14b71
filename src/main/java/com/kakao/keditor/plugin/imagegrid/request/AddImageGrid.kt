package com.kakao.keditor.plugin.imagegrid.request

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.imagegrid.ImageGridItem
import com.kakao.keditor.request.FocusedRequest

/**
 * AddImageGrid is a request to add image grid item.
 */
class AddImageGrid(val item: ImageGridItem): FocusedRequest {
  /**
   * Starts unfocused at position zero; whoever handles the request sets both before use.
   */
  override var focusedItem: KeditorItem? = null
  override var focusedPosition: Int = 0
}

/*
 * Extends LinearLayoutManager with a one-shot flag that suppresses the next request to scroll a
 * child rectangle into view.
 */
package com.kakao.keditor

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 포커스가 바뀐 직후 한 번은 자식 영역으로 스크롤하지 않음
 */
class KeditorLayoutManager(context: Context) : LinearLayoutManager(context) {
  private var onChangedFocus = false

  fun onChangedFocus() {
    onChangedFocus = true
  }

  override fun requestChildRectangleOnScreen(parent: RecyclerView, child: View, rect: Rect, immediate: Boolean, focusedChildVisible: Boolean): Boolean {
    // The armed flag is consumed by the first request, so only that one returns false without
    // scrolling; later requests fall through to the default behaviour.
    if (onChangedFocus) onChangedFocus = false else return super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible)
    return false
  }
}

/*
 * Two kinds of layout event: a captured layout and a view size change.
 */
package com.naver.gfpsdk.internal

internal enum class LayoutEvent {
    CAPTURED_LAYOUT, VIEW_SIZE_CHANGED
}

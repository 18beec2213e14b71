/*
 * A single-value enum marking the center as a TouchPoint, not a TouchDragPoint.
 */
package com.kakao.kandinsky.crop.contract

enum class TouchCenterPoint: TouchPoint {
    Center
}

/*
 * Enumerates the two clip shapes, Circle and Rectangle, as plain constants.
 */
package com.kakao.kandinsky.mosaic.ui

enum class ClipType {
    Circle,
    Rectangle
}

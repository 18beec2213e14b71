/*
 * Lists the two directions a rotation can take, with no extra data.
 */
package com.kakao.kandinsky.crop.contract

enum class RotateType {
    Right,
    Left
}

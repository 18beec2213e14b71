package com.kakao.kandinsky.crop.contract

// 코너 조절 포인트
enum class TouchCirclePoint: TouchDragPoint {
    /**
     * Order of corners runs clockwise from the top left.
     */
    TopLeft, // 좌측 상단 Circle
    TopRight, // 우측 상단 Circle
    BottomRight, // 우측 하단 Circle
    BottomLeft // 좌측 하단 Circle
}

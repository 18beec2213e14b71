package com.kakao.kandinsky.crop.contract

// 라인 조절 포인트
enum class TouchLinePoint: TouchDragPoint {
    /**
     * Each value is one edge of the crop box.
     */
    Top, // 상단 Circle
    Left, // 좌측 Circle
    Right, // 우측 Circle
    Bottom // 하단 Circle
}

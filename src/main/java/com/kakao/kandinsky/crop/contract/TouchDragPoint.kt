package com.kakao.kandinsky.crop.contract

/**
 * A touch point that resizes the crop box when dragged: a corner or an edge.
 */
sealed interface TouchDragPoint : TouchPoint

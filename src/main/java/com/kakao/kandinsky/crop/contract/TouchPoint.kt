package com.kakao.kandinsky.crop.contract

/**
 * A point of the crop box that a touch can take hold of.
 */
sealed interface TouchPoint

/*
 * Grades declared from NONE through HIGH; their ordinals follow this declaration order.
 */
package com.kakao.tv.common.model.rating

import androidx.annotation.Keep

@Keep
enum class RatingGrade {
    NONE,
    LOW,
    NORMAL,
    LOW_HIGH,
    MEDIUM_HIGH,
    HIGH
}
